// Stand-in for an outlined data-class hashCode step the build placed under
// androidx.appcompat.graphics.drawable (no androidx class); hands on to Float.hashCode.
package androidx.appcompat.graphics.drawable;

public final class a_2 {
    private a_2() {
    }

    /** result * multiplier + the hash of value. */
    public static int c(float value, int result, int multiplier) {
        return result * multiplier + Float.hashCode(value);
    }
}
