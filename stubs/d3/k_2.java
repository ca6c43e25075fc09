// Stand-in for the media engine's default allocator (hands out byte blocks of one size, keeps
// released ones for reuse and counts what is handed out). It decodes and renders nothing.
package d3;

import app.media2.Allocation;

import java.util.ArrayDeque;

public class k_2 implements b_2 {
    private static final int DEFAULT_LENGTH = 64 * 1024;

    private final int individualAllocationLength;
    private final ArrayDeque<Allocation> available = new ArrayDeque<>();
    private int allocatedCount;

    public k_2() {
        this(DEFAULT_LENGTH);
    }

    /**
     * Unlike the library's DefaultAllocator, this constructor does not check that the length is
     * positive.
     */
    public k_2(int individualAllocationLength) {
        this.individualAllocationLength = individualAllocationLength;
    }

    @Override
    public synchronized Allocation allocate() {
        allocatedCount++;
        Allocation allocation = available.poll();
        return allocation != null ? allocation : new Allocation(new byte[individualAllocationLength], 0);
    }

    /**
     * Unlike the library's DefaultAllocator, release calls no notifyAll, so threads waiting for
     * allocated memory to drop are not woken here.
     */
    @Override
    public synchronized void release(Allocation allocation) {
        allocatedCount--;
        available.push(allocation);
    }

    @Override
    public synchronized void releaseAllocationNode(AllocationNode allocationNode) {
        for (AllocationNode node = allocationNode; node != null; node = node.next()) {
            release(node.getAllocation());
        }
    }

    @Override
    public synchronized void trim() {
        available.clear();
    }

    @Override
    public int getIndividualAllocationLength() {
        return individualAllocationLength;
    }

    /** Bytes handed out and not yet released. */
    public synchronized int d() {
        return allocatedCount * individualAllocationLength;
    }
}
