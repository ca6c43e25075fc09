// Stand-in for the range check Kotlin's binarySearch makes before searching (a private helper of
// kotlin.collections.CollectionsKt, which Java cannot call) under an invented name. It checks the
// same way: fromIndex not above toIndex, fromIndex not negative, toIndex not above size.
package app.ranges;

public final class SequencesJVM {
    private SequencesJVM() {
    }

    public static void checkPositionIndexes(int size, int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than zero.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
