/*
 * Converts between ints that start at 1 and zero-based ordinals, and lists and hashes those ints.
 */
package hashing;

/**
 * Helpers for enum constants that the build turned into plain ints: a constant's int is its
 * ordinal plus one, so 0 stands for no value.
 */
public final class IntHash {

    private IntHash() {
    }

    /** The ordinal of the constant whose int is value. */
    public static int ordinal(int value) {
        // Value 1 gives ordinal 0; value 0 (no value) gives -1, which is not a valid ordinal.
        return value - 1;
    }

    /** The ints of all count constants, in order: 1..count. */
    public static int[] values(int count) {
        // Count 3 gives {1, 2, 3}; count 0 gives an empty array; a negative count throws
        // NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The hash code of the constant whose int is value. */
    public static int hash(int value) {
        // Integer.hashCode returns the int itself, so value 2 hashes to 2.
        return Integer.hashCode(value);
    }
}
