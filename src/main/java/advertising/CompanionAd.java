package advertising;

/**
 * A companion ad that can be shown alongside an ad
 */
public interface CompanionAd extends TaggedAd {
    /**
     * @return the position of the companion ad
     */
    String getPosition();
}
