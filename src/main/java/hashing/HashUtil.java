/*
 * Supports field-by-field hash codes. For example, combine("a", 0, 31) gives (0 + 97) * 31 = 3007,
 * and overflow wraps as int arithmetic.
 */
package hashing;

/**
 * One step of the hashCode of the value classes: adds value's hash to the running hash and
 * multiplies the sum for the next field.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /** (hash + value.hashCode()) * multiplier; value must not be null. */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
