/*
 * An immutable holder of three identifiers, the last kept as the UniversalAdId passed in; no field
 * is checked.
 */
package vast;

/** The VAST creative of an ad: its id, its ad id and its universal ad id. */
public final class VastCreative {
    public final String id;
    public final String adId;
    public final UniversalAdId universalAdId;

    public VastCreative(String id, String adId, UniversalAdId universalAdId) {
        this.id = id;
        this.adId = adId;
        this.universalAdId = universalAdId;
    }
}
