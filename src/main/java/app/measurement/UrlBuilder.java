/*
 * Maps an ExoPlayer track type constant to the SourceType of its requests through one static
 * switch, so callers tag each load by what it carries.
 */
package app.measurement;

import com.bitmovin.android.exoplayer2.C;

import network.SourceType;

/**
 * The source type of the requests for a track type: audio, video and text tracks load as media of
 * that kind; anything else is unknown.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static SourceType build(int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_AUDIO:
                return SourceType.MediaAudio;
            case C.TRACK_TYPE_VIDEO:
                return SourceType.MediaVideo;
            case C.TRACK_TYPE_TEXT:
                return SourceType.MediaSubtitles;
            default:
                // Every other value, such as C.TRACK_TYPE_METADATA or an unknown int, lands here
                // instead of throwing.
                return SourceType.Unknown;
        }
    }
}
