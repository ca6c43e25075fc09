// Stand-in for the media engine's Allocator (hands out buffers for loaded media), under the name
// this package gives it. It decodes and renders nothing. The other names of the allocator
// (buffer.Allocator, the engine's real-named upstream.Allocator) extend it, so an allocator made
// under any of them is accepted here.
package app.media2;

public interface Allocator {
    /** A node in a chain of allocations released together. */
    interface AllocationNode {
        Allocation getAllocation();

        AllocationNode next();
    }

    Allocation allocate();

    void release(Allocation allocation);

    void releaseAllocationNode(AllocationNode allocationNode);

    void trim();

    int getIndividualAllocationLength();
}
