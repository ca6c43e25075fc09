package advertising;

/**
 * An ad that is displayed non-linear to a main video.
 */
public interface NonLinearAd extends MediaFile {}
