// Stand-in for the media engine's seek parameters (how far before and after a requested position
// a seek may land to reach a sync point). It decodes and renders nothing; it holds the two
// tolerances.
package c1;

public class e2_2 {
    /** Exactly at the requested position. */
    public static final e2_2 c = new e2_2(0, 0);
    /** At the closest sync point, either side. */
    public static final e2_2 d = new e2_2(Long.MAX_VALUE, Long.MAX_VALUE);
    /** At the next sync point. */
    public static final e2_2 e = new e2_2(0, Long.MAX_VALUE);
    /** At the previous sync point. */
    public static final e2_2 f = new e2_2(Long.MAX_VALUE, 0);
    /** The default: exact. */
    public static final e2_2 g = c;

    /** Tolerance before the position in us. */
    public final long a;
    /** Tolerance after the position in us. */
    public final long b;

    /**
     * The engine's SeekParameters rejects negative tolerances with IllegalArgumentException; this
     * constructor takes any value.
     */
    public e2_2(long toleranceBeforeUs, long toleranceAfterUs) {
        this.a = toleranceBeforeUs;
        this.b = toleranceAfterUs;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e2_2 && ((e2_2) o).a == a && ((e2_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(a) + Long.hashCode(b);
    }
}
