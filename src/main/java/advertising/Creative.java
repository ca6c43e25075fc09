package advertising;

import java.util.List;

/**
 * An ad creative.
 */
public interface Creative extends Skippable {
    /**
     * @return the identifier of the creative.
     */
    String getId();

    /**
     * @return the media files of the creative.
     */
    List<MediaFile> getMediaFiles();

    /**
     * @return the duration of the creative.
     */
    double getDuration();
}
