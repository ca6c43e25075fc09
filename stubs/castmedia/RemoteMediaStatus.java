// Stand-in for the Cast SDK's MediaStatus (com.google.android.gms.cast.MediaStatus) under an
// invented name, with its values as the fields its caller reads; hands on to (copies from) the
// real MediaStatus.
package castmedia;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaStatus;

public final class RemoteMediaStatus {
    public final int playerState;
    public final int idleReason;
    public final boolean isMuted;
    public final MediaInfo mediaInfo;
    public final double volume;
    public final long streamPosition;
    public final LiveSeekableRange liveSeekableRange;

    public RemoteMediaStatus(MediaStatus status) {
        this.playerState = status.getPlayerState();
        this.idleReason = status.getIdleReason();
        this.isMuted = status.isMute();
        this.mediaInfo = status.getMediaInfo();
        this.volume = status.getStreamVolume();
        this.streamPosition = status.getStreamPosition();
        MediaLiveSeekableRange range = status.getLiveSeekableRange();
        // Only the start and end are kept; MediaLiveSeekableRange's isMovingWindow and isLiveDone
        // are dropped here.
        this.liveSeekableRange = range != null ? new LiveSeekableRange(range.getStartTime(), range.getEndTime()) : null;
    }

    /** The status, or null without one. */
    public static RemoteMediaStatus of(MediaStatus status) {
        return status != null ? new RemoteMediaStatus(status) : null;
    }

    /** The seekable range of a live stream, in milliseconds. */
    public static final class LiveSeekableRange {
        public final long start;
        public final long end;

        public LiveSeekableRange(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }
}
