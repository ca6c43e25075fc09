/*
 * Static Cast helpers with no instances; both track getters share one filter over the media info's
 * track list and always return a new list.
 */
package app.measurement;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Cast helpers: the audio and text tracks of the receiver's media status, and wall-clock
 * milliseconds as seconds.
 */
public final class CastUtils {
    private CastUtils() {
    }

    /** The status's audio tracks; empty without media info or tracks. */
    public static List<MediaTrack> getAudioTracks(lg.p_2 mediaStatus) {
        return tracksOfType(mediaStatus, MediaTrack.TYPE_AUDIO);
    }

    /** The status's text (subtitle) tracks; empty without media info or tracks. */
    public static List<MediaTrack> getSubtitleTracks(lg.p_2 mediaStatus) {
        return tracksOfType(mediaStatus, MediaTrack.TYPE_TEXT);
    }

    public static double millisToSeconds(long millis) {
        // Divides by 1000.0 so fractions are kept, e.g. 1500 gives 1.5.
        return millis / 1000.0d;
    }

    private static List<MediaTrack> tracksOfType(lg.p_2 mediaStatus, int type) {
        List<MediaTrack> tracks = new ArrayList<>();
        // A null status, missing media info or missing track list each lead to an empty list
        // rather than an exception.
        MediaInfo mediaInfo = mediaStatus != null ? mediaStatus.status.getMediaInfo() : null;
        List<MediaTrack> all = mediaInfo != null ? mediaInfo.getMediaTracks() : null;
        if (all != null) {
            for (MediaTrack track : all) {
                // Exact type match, so video and other track types are left out by both getters.
                if (track.getType() == type) {
                    tracks.add(track);
                }
            }
        }
        return tracks;
    }
}
