/*
 * Describes a view group that will host companion ads, together with the requested width and
 * height, and gives it value equality over all three fields. equals compares the container by its
 * own equals and the sizes numerically. hashCode mixes the same fields, so equal instances hash
 * alike.
 */
package advertising;

import android.view.ViewGroup;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A view group that shows companion ads of the given size.
 */
public final class CompanionAdContainer {

    public final ViewGroup container;

    public final int width;

    public final int height;

    public CompanionAdContainer(ViewGroup container, int width, int height) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanionAdContainer)) {
            return false;
        }
        CompanionAdContainer companionAdContainer = (CompanionAdContainer) other;
        Objects.requireNonNull(companionAdContainer);
        if (!Intrinsics.areEqual(container, companionAdContainer.container)) {
            return false;
        }
        return width == companionAdContainer.width && height == companionAdContainer.height;
    }

    @Override
    public String toString() {
        return "CompanionAdContainer(container=" + container + ", width=" + width + ", height=" + height + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. For example, a container hash of 1 with width
        // 300 and height 250 gives ((31 + 300) * 31) + 250 = 10511.
        return (((container.hashCode() * 31) + width) * 31) + height;
    }
}
