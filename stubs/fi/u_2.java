// Stand-in for Kotlin's range functions (kotlin.ranges.RangesKt) under its obfuscated name: t is
// until, giving the range under qq.f_2, the IntRange name the callers use.
package fi;

public final class u_2 {
    private u_2() {
    }

    /** until: from start up to, not including, end; empty when end is not above start. */
    public static qq.f_2 t(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return new qq.f_2(1, 0);
        }
        return new qq.f_2(start, end - 1);
    }
}
