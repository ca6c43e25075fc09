package advertising;

/**
 * An ad that is displayed linear to a main video.
 */
public interface LinearAd extends MediaFile {
    /**
     * @return the duration of the ad.
     */
    public double getDuration();

    /**
     * @return the skip offset.
     */
    public Double getSkipOffset();
}
