/*
 * Forwards every allocator operation to the Allocator stored in the public field, which must be
 * assigned before any method is called. Each method reads it through getAllocator, so an
 * unassigned field fails on first use instead of returning a value.
 */
package app.http;

import app.media2.Allocation;
import app.media2.Allocator;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingAllocator implements d3.b_2 {
    public Allocator allocator;

    public final Allocator getAllocator() {
        Allocator allocator = this.allocator;
        if (allocator != null) {
            return allocator;
        }
        // A null field throws an UninitializedPropertyAccessException naming "allocator", so the
        // throw on the next line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("allocator");
        throw null;
    }

    @Override
    public final void release(Allocation allocation) {
        Intrinsics.checkNotNullParameter(allocation, "allocation");
        getAllocator().release(allocation);
    }

    @Override
    public final void releaseAllocationNode(AllocationNode allocationNode) {
        Intrinsics.checkNotNullParameter(allocationNode, "allocationNode");
        getAllocator().releaseAllocationNode(allocationNode);
    }

    @Override
    public final Allocation allocate() {
        Allocation allocate = getAllocator().allocate();
        Intrinsics.checkNotNullExpressionValue(allocate, "allocator.allocate()");
        return allocate;
    }

    @Override
    public final void trim() {
        getAllocator().trim();
    }

    @Override
    public final int getIndividualAllocationLength() {
        return getAllocator().getIndividualAllocationLength();
    }
}
