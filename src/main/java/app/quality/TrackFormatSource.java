/*
 * Disposable source of track formats that exposes a default format; DEFAULT_FORMAT is an "auto"
 * quality with no codec and -1 in every numeric field.
 */
package app.quality;

import app.lifecycle.Disposable;
import video.quality.VideoQuality;

public interface TrackFormatSource extends Disposable {
    static final VideoQuality DEFAULT_FORMAT = new VideoQuality("auto", "auto", -1, null, -1.0f, -1, -1);

    VideoQuality defaultFormat();
}
