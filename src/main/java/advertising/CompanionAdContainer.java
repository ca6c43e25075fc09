package advertising;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionAdContainer {

    @Override
    public boolean equals(Object other) {
        // The class has no fields, so any two instances compare equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanionAdContainer)) {
            return false;
        }
        CompanionAdContainer companionAdContainer = (CompanionAdContainer) other;
        Objects.requireNonNull(companionAdContainer);
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Fixed text, since there are no fields to format.
        return "CompanionAdContainer(container=null, width=0, height=0)";
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
