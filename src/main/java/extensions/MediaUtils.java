/*
 * Reads tracks from a Cast receiver's MediaStatus. The audio and text lookups wrap the status and
 * delegate to CastUtils. findActiveTrack matches the status's numeric active ids against already
 * converted player tracks by comparing decimal strings.
 */
package extensions;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;

import java.util.List;

import app.measurement.CastUtils;
import app.media.model.Track;

/**
 * Track helpers for the receiver's media status: its audio and text tracks, the active one among
 * tracks converted from them, and progress milliseconds as seconds.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** The status's audio tracks; empty without a status, media info or tracks. */
    public static List<MediaTrack> getAudioTracks(MediaStatus mediaStatus) {
        // A null status is passed on as null rather than wrapped.
        return CastUtils.getAudioTracks(mediaStatus != null ? new lg.p_2(mediaStatus) : null);
    }

    /** The status's text tracks; empty without a status, media info or tracks. */
    public static List<MediaTrack> getTextTracks(MediaStatus mediaStatus) {
        return CastUtils.getSubtitleTracks(mediaStatus != null ? new lg.p_2(mediaStatus) : null);
    }

    /**
     * The first of the tracks whose id is one of the status's active track ids (the converted
     * tracks carry the remote track id as a string), or null when none is active.
     */
    public static Object findActiveTrack(MediaStatus mediaStatus, List<?> tracks) {
        // A status without active track ids has nothing active, so the list is not scanned at all.
        long[] activeTrackIds = mediaStatus != null ? mediaStatus.getActiveTrackIds() : null;
        if (activeTrackIds == null) {
            return null;
        }
        for (Object track : tracks) {
            // Tracks of any other class get a null id, which never equals a number string, so they
            // are never returned.
            String id = track instanceof Track ? ((Track) track).id
                    : track instanceof app.media.model.MediaTrack ? ((app.media.model.MediaTrack) track).id : null;
            for (long activeTrackId : activeTrackIds) {
                // Active id 3 matches a track with id "3" but not "03" or " 3", because the
                // comparison is exact string equality. When several tracks are active, the first
                // one in list order wins.
                if (String.valueOf(activeTrackId).equals(id)) {
                    return track;
                }
            }
        }
        return null;
    }

    public static double toSeconds(long millis) {
        // Delegates to CastUtils, so Cast progress uses the same conversion as the other Cast
        // helpers.
        return CastUtils.millisToSeconds(millis);
    }
}
