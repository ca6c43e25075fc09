// Stand-in for the shaded collections library's argument checks under an invented name:
// checkPosition throws unless 0 <= index <= size.
package proto;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkPosition(int index, int size) {
        // A negative size gives IndexOutOfBoundsException here, where Guava throws
        // IllegalArgumentException.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }
}
