package app.media.source;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

import app.player.BitmovinMediaSource;
import app.identity.SubtitleTrack;

import java.util.List;

/**
 * Dựng danh sách nguồn phát cho các track phụ đề dạng văn bản.
 */
public interface TextTrackBuilder {

    /**
     * The result may be shorter than the input when some tracks cannot be turned into sources.
     */
    public List<BitmovinMediaSource> buildTextTracks(List<? extends SubtitleTrack> list, DataSource.Factory dataSourceFactory);
}
