/*
 * Holds the quality that is reported while connected, which is the shared "auto" default from
 * TrackFormatSource.
 */
package app.quality;

import video.quality.VideoQuality;

public final class DefaultTracks {
    public static final VideoQuality CONNECTED_QUALITY = TrackFormatSource.DEFAULT_FORMAT;


}
