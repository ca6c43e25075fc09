// Stand-in for the media engine's Util under its short name, with the one member the track
// sources call: c, the null-safe equality of two objects. Hands on to java.util.Objects.
package y6;

import java.util.Objects;

public final class h_2 {
    private h_2() {
    }

    /** Whether both are null or equal. */
    public static boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
