// Stand-in for the math helper of the collections library that the media engine bundles, under the
// name the DASH segment base reads it by (its rounding division is done there with BigDecimal). It
// decodes and renders nothing; the flags value is read and not used.
package app.math;

public final class MathSupport {
    /** Flags of the helper; none are set. */
    public static int flags;

    private MathSupport() {
    }
}
