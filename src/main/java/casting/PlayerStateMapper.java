/*
 * Builds the next cast PlayerState from the previous state and the latest remote media status.
 * Flags, mute, volume, live status, position, duration and live seek offsets come from the status
 * when it exists. Subtitle and audio tracks fall back to the previous state when they are not
 * given, and the version, frame, stall and quality data are copied from it.
 */
package casting;

import app.audio2.AudioTrack2;
import app.identity.SubtitleTrack;
import app.measurement.TimeUtils;
import audio.quality.AudioQuality;
import cast.PlayerState;
import castmedia.RemoteMediaStatus;
import com.google.android.gms.cast.MediaInfo;
import kotlin.jvm.internal.Intrinsics;
import support.AppModule;
import video.quality.VideoQuality;

public final class PlayerStateMapper {
    public static final PlayerState createState(PlayerState previousState, RemoteMediaStatus mediaStatus, SubtitleTrack subtitleTrack, AudioTrack2 audioTrack, Double d) {
        boolean playerReady = mediaStatus != null;
        boolean z = false;
        // Each flag tests the status's numeric player state: state 2 sets both z3 and z4, and
        // state 4 sets both z4 and z5.
        boolean z2 = mediaStatus != null && mediaStatus.playerState == 3;
        boolean z3 = mediaStatus != null && mediaStatus.playerState == 2;
        boolean z4 = (mediaStatus != null && mediaStatus.playerState == 2) || (mediaStatus != null && mediaStatus.playerState == 4);
        boolean z5 = mediaStatus != null && mediaStatus.playerState == 4;
        // z6 and the later z test the same pair of values, player state 1 with idle reason 1.
        boolean z6 = mediaStatus != null && mediaStatus.playerState == 1 && mediaStatus.idleReason == 1;
        boolean z7 = mediaStatus != null ? mediaStatus.isMuted : previousState.isMuted;
        boolean isLive = AppModule.isLive(mediaStatus != null ? mediaStatus.mediaInfo : null);
        // Volume is scaled to a whole percentage and truncated, for example 0.755 gives 75. With
        // no status it is 0.
        int i = mediaStatus != null ? (int) (mediaStatus.volume * 100) : 0;
        if (mediaStatus != null && mediaStatus.playerState == 1 && mediaStatus.idleReason == 1) {
            z = true;
        }
        // In the state 1, idle reason 1 case the position is the previous duration, or 0 if there
        // is none. Otherwise an explicit d wins, then the status stream position, then 0.
        double doubleValue = z ? (previousState.duration != null ? previousState.duration.doubleValue() : 0.0d) : d != null ? d.doubleValue() : mediaStatus != null ? TimeUtils.toSeconds(mediaStatus.streamPosition) : 0.0d;
        MediaInfo mediaInfo = mediaStatus != null ? mediaStatus.mediaInfo : null;
        // A stream duration of -1 means the duration is unknown.
        Double valueOf = AppModule.isLive(mediaStatus != null ? mediaStatus.mediaInfo : null) ? Double.valueOf(Double.POSITIVE_INFINITY) : (mediaInfo != null && mediaInfo.getStreamDuration() != -1L) ? Double.valueOf(TimeUtils.toSeconds(mediaInfo.getStreamDuration())) : null;
        // The live seek start is the seekable range start minus its end, capped at 0. For example,
        // start 40 and end 100 give -60 before conversion, while start 120 and end 100 give 0.
        double seconds = (AppModule.isLive(mediaStatus != null ? mediaStatus.mediaInfo : null) && mediaStatus != null && mediaStatus.liveSeekableRange != null) ? TimeUtils.toSeconds(mediaStatus.liveSeekableRange.start - mediaStatus.liveSeekableRange.end > 0L ? 0L : mediaStatus.liveSeekableRange.start - mediaStatus.liveSeekableRange.end) : 0.0d;
        // The same cap applies to the current position measured against the range end.
        double seconds2 = (AppModule.isLive(mediaStatus != null ? mediaStatus.mediaInfo : null) && mediaStatus != null && mediaStatus.liveSeekableRange != null) ? TimeUtils.toSeconds(mediaStatus.streamPosition - mediaStatus.liveSeekableRange.end > 0L ? 0L : mediaStatus.streamPosition - mediaStatus.liveSeekableRange.end) : 0.0d;
        if (subtitleTrack == null) {
            subtitleTrack = previousState.subtitle;
        }
        SubtitleTrack subtitleTrack2 = subtitleTrack;
        if (audioTrack == null) {
            audioTrack = previousState.audio;
        }
        AudioTrack2 audioTrack2 = audioTrack;
        String str = previousState.version;
        int i2 = previousState.droppedFrames;
        double d2 = previousState.totalStalledTime;
        VideoQuality videoQuality = previousState.downloadedVideoData;
        AudioQuality audioQuality = previousState.downloadedAudioData;
        VideoQuality videoQuality2 = previousState.playbackVideoData;
        AudioQuality audioQuality2 = previousState.playbackAudioData;
        // previousState.version must be non-null, or this check throws.
        Intrinsics.checkNotNullParameter(str, "version");
        return new PlayerState(playerReady, z2, z3, z4, z6, z7, z5, isLive, i, doubleValue, valueOf, str, i2, d2, seconds, seconds2, videoQuality, audioQuality, videoQuality2, audioQuality2, subtitleTrack2, audioTrack2);
    }
}
