/*
 * Accessors for an ad media file's id, linear flag, URLs, dimensions and details.
 */
package advertising;

public interface MediaFile {
    String getId();

    boolean isLinear();

    String getMediaFileUrl();

    String getClickThroughUrl();

    int getWidth();

    int getHeight();

    MediaFileDetails getData();
}
