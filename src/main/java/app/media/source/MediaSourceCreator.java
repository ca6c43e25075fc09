package app.media.source;

/**
 * Tạo nguồn phát từ một SourceItem.
 */
public interface MediaSourceCreator {

    /**
     * This builds a new playable source on each call; a DRM provider, when given, is applied to it.
     */
    public com.bitmovin.android.exoplayer2.source.MediaSource createMediaSource(i1.e_2 drmSessionProvider);
}
