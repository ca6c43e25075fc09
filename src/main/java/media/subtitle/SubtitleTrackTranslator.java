/*
 * Contract for turning player track groups into sideloaded and manifest subtitle lists.
 */
package media.subtitle;

import com.bitmovin.android.exoplayer2.Tracks;

import java.util.List;

public interface SubtitleTrackTranslator {
    TranslatedSubtitleTracks translate(List<Tracks.Group> trackGroupWrapper);
}
