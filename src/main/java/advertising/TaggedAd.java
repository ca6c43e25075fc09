package advertising;

/**
 * Interface to an advertising container that also contains advertising metadata.
 */
public interface TaggedAd extends Skippable {
    /**
     * @return the ad tag
     */
    public AdTag getTag();
}
