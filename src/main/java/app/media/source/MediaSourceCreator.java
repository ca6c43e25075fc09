package app.media.source;

import media.SourceItem;

/**
 * Tạo nguồn phát từ một SourceItem.
 */
public interface MediaSourceCreator {

    /**
     * This builds one playable source for each SourceItem passed in.
     */
    public com.bitmovin.android.exoplayer2.source.i_2 createMediaSource(SourceItem mediaItem);
}
