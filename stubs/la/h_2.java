// Stand-in for Fresco's ImmutableQualityInfo (com.facebook.imagepipeline.image.ImmutableQualityInfo)
// under an obfuscated name; d is FULL_QUALITY.
package la;

/**
 * Unlike Fresco's ImmutableQualityInfo, which is built through a static of method, this stub has a
 * public constructor.
 */
public final class h_2 {
    public static final h_2 d = new h_2(Integer.MAX_VALUE, true, true);

    public final int quality;
    public final boolean goodEnoughQuality;
    public final boolean fullQuality;

    public h_2(int quality, boolean goodEnoughQuality, boolean fullQuality) {
        this.quality = quality;
        this.goodEnoughQuality = goodEnoughQuality;
        this.fullQuality = fullQuality;
    }
}
