/*
 * Gives implementers a disposable contract and one shared static off track constant.
 */
package media.subtitle;

import app.identity.SubtitleTrack;
import app.lifecycle.Disposable;

public interface SubtitleTrackDefaults extends Disposable {
    SubtitleTrack offTrack = new SubtitleTrack("", null, "off", "bitmovin-off", true, null, false);
}
