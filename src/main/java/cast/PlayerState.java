/*
 * Immutable snapshot of player status: playback flags, volume, timing and time-shift values,
 * dropped frames, version, and the video, audio, subtitle and track data in use. equals, hashCode
 * and toString cover all 22 fields in declaration order, so two snapshots are equal only when
 * every field matches. The no-argument constructor goes through the 24-argument overload, which
 * discards its arguments and fills every field with false, zero or null, except version, which
 * becomes the empty string.
 */
package cast;

import kotlin.jvm.internal.Intrinsics;

import video.quality.VideoQuality;

import app.audio2.AudioTrack2;

import app.identity.SubtitleTrack;

import lq.f_2;

import audio.quality.AudioQuality;

/**
 * All fields are public, final and set once in the constructor. A new field has to be added to the
 * constructors, equals, hashCode and toString together to keep them consistent.
 */
public final class PlayerState {

    public final boolean isReady;
    public final boolean isPaused;
    public final boolean isPlaying;
    public final boolean isPlayingOrBuffering;
    public final boolean hasEnded;
    public final boolean isMuted;
    public final boolean isStalled;
    public final boolean isLive;
    public final int volume;
    public final double currentTime;
    /**
     * Nullable, unlike the primitive timing fields; for equals, null and 0.0 are different values.
     */
    public final Double duration;
    /**
     * Never null: the 22-argument constructor rejects null, and hashCode calls version.hashCode()
     * without a check.
     */
    public final String version;
    public final int droppedFrames;
    public final double totalStalledTime;
    public final double maxTimeShift;
    public final double timeShift;
    public final VideoQuality downloadedVideoData;
    public final AudioQuality downloadedAudioData;
    public final VideoQuality playbackVideoData;
    public final AudioQuality playbackAudioData;
    public final SubtitleTrack subtitle;
    public final AudioTrack2 audio;

    /**
     * The null passed for version here does no harm because the overload ignores it; passing null
     * straight to the 22-argument constructor throws instead.
     */
    public PlayerState() {
        this(false, false, false, false, false, false, false, false, 0, 0.0D, null, null, 0, 0.0D, 0.0D, 0.0D, null, null,
                null, null, null, null, 4194303, null);
    }

    public PlayerState(boolean isReady, boolean isPaused, boolean isPlaying, boolean isPlayingOrBuffering, boolean hasEnded, boolean isMuted, boolean isStalled, boolean isLive, int volume, double currentTime, Double duration, String version, int droppedFrames, double totalStalledTime, double maxTimeShift, double timeShift,
	// media related
                       VideoQuality downloadedVideoData, AudioQuality downloadedAudioData, VideoQuality playbackVideoData, AudioQuality playbackAudioData, SubtitleTrack subtitle, AudioTrack2 audio) {
        // Only version is checked, so every other reference field may be null.
        Intrinsics.checkNotNullParameter(version, "version");
        this.isReady = isReady;
        this.isPaused = isPaused;
        this.isPlaying = isPlaying;
        this.isPlayingOrBuffering = isPlayingOrBuffering;
        this.hasEnded = hasEnded;
        this.isMuted = isMuted;
        this.isStalled = isStalled;
        this.isLive = isLive;
        this.volume = volume;
        this.currentTime = currentTime;
        this.duration = duration;
        this.version = version;
        this.droppedFrames = droppedFrames;
        this.totalStalledTime = totalStalledTime;
        this.maxTimeShift = maxTimeShift;
        this.timeShift = timeShift;
        //Media related
        this.downloadedVideoData = downloadedVideoData;
        this.downloadedAudioData = downloadedAudioData;
        this.playbackVideoData = playbackVideoData;
        this.playbackAudioData = playbackAudioData;
        this.subtitle = subtitle;
        this.audio = audio;
    }

    // every property takes its default value
    public PlayerState(boolean isReady, boolean isPaused, boolean isPlaying, boolean isPlayingOrBuffering, boolean hasEnded, boolean isMuted, boolean isStalled, boolean isLive, int volume, double currentTime, Double duration, String version, int droppedFrames, double totalStalledTime, double maxTimeShift, double timeShift,
                       VideoQuality downloadedVideoData, AudioQuality downloadedAudioData, VideoQuality playbackVideoData, AudioQuality playbackAudioData, SubtitleTrack subtitle, AudioTrack2 audio, int defaultsMask, f_2 marker) {
        // Passes "" rather than null for version so that the 22-argument constructor's null check
        // passes.
        this(false, false, false, false, false, false, false, false, 0, 0.0D, null, "", 0, 0.0D, 0.0D, 0.0D, null, null,
                null, null, null, null);
    }



    /**
     * Primitive doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
     * differ. Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlayerState) {
                PlayerState state = (PlayerState) other;
                if (this.isReady == state.isReady && this.isPaused == state.isPaused && this.isPlaying == state.isPlaying && this.isPlayingOrBuffering == state.isPlayingOrBuffering && this.hasEnded == state.hasEnded && this.isMuted == state.isMuted && this.isStalled == state.isStalled && this.isLive == state.isLive && this.volume == state.volume && Double.compare(this.currentTime, state.currentTime) == 0 && Intrinsics.areEqual(this.duration, state.duration) && Intrinsics.areEqual(this.version, state.version) && this.droppedFrames == state.droppedFrames && Double.compare(this.totalStalledTime, state.totalStalledTime) == 0 && Double.compare(this.maxTimeShift, state.maxTimeShift) == 0 && Double.compare(this.timeShift, state.timeShift) == 0 && Intrinsics.areEqual(this.downloadedVideoData, state.downloadedVideoData) && Intrinsics.areEqual(this.downloadedAudioData, state.downloadedAudioData) && Intrinsics.areEqual(this.playbackVideoData, state.playbackVideoData) && Intrinsics.areEqual(this.playbackAudioData, state.playbackAudioData) && Intrinsics.areEqual(this.subtitle, state.subtitle) && Intrinsics.areEqual(this.audio, state.audio)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * A 31-multiplier hash over the same fields, in the same order, as equals, with each boolean
     * counted as 1 or 0 and each null as 0. Each double is folded into an int by XORing the high
     * and low halves of its bit pattern; for example, 1.0 is 0x3FF0000000000000, which folds to
     * 0x3FF00000. Double.compare equality matches equal bit patterns, so equal snapshots always
     * get equal hashes.
     */
    public int hashCode() {
        int result = (this.isReady ? 1 : 0) * 31;
        result = (result + (this.isPaused ? 1 : 0)) * 31;
        result = (result + (this.isPlaying ? 1 : 0)) * 31;
        result = (result + (this.isPlayingOrBuffering ? 1 : 0)) * 31;
        result = (result + (this.hasEnded ? 1 : 0)) * 31;
        result = (result + (this.isMuted ? 1 : 0)) * 31;
        result = (result + (this.isStalled ? 1 : 0)) * 31;
        // volume is added before the multiply, which places it in the polynomial right after
        // isLive.
        result = ((result + (this.isLive ? 1 : 0)) * 31 + this.volume) * 31;
        long currentTimeBits = Double.doubleToLongBits(this.currentTime);
        Double duration = this.duration;
        result = ((result + (int) (currentTimeBits ^ currentTimeBits >>> 32)) * 31 + (duration == null ? 0 : duration.hashCode())) * 31;
        // version needs no null check here because of the constructor's guarantee.
        result = ((this.version.hashCode() + result) * 31 + this.droppedFrames) * 31;
        long stalledTimeBits = Double.doubleToLongBits(this.totalStalledTime);
        long maxTimeShiftBits = Double.doubleToLongBits(this.maxTimeShift);
        long timeShiftBits = Double.doubleToLongBits(this.timeShift);
        VideoQuality downloadedVideo = this.downloadedVideoData;
        result = ((((result + (int) (stalledTimeBits ^ stalledTimeBits >>> 32)) * 31
                + (int) (maxTimeShiftBits ^ maxTimeShiftBits >>> 32)) * 31
                + (int) (timeShiftBits ^ timeShiftBits >>> 32)) * 31 + (downloadedVideo == null ? 0 : downloadedVideo.hashCode())) * 31;
        AudioQuality downloadedAudio = this.downloadedAudioData;
        result = (result + (downloadedAudio == null ? 0 : downloadedAudio.hashCode())) * 31;
        VideoQuality playbackVideo = this.playbackVideoData;
        result = (result + (playbackVideo == null ? 0 : playbackVideo.hashCode())) * 31;
        AudioQuality playbackAudio = this.playbackAudioData;
        result = (result + (playbackAudio == null ? 0 : playbackAudio.hashCode())) * 31;
        SubtitleTrack subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        AudioTrack2 audio = this.audio;

        return result + (audio == null ? 0 : audio.hashCode());
    }

    /**
     * Produces PlayerState(isReady=..., ..., audio=...) with the fields in declaration order; null
     * fields print as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder().append("PlayerState(isReady=").append(this.isReady).append(", isPaused=").append(this.isPaused).append(", isPlaying=").append(this.isPlaying).append(", isPlayingOrBuffering=").append(this.isPlayingOrBuffering).append(", hasEnded=").append(this.hasEnded).append(", isMuted=").append(this.isMuted).append(", isStalled=").append(this.isStalled).append(", isLive=").append(this.isLive).append(", volume=").append(this.volume).append(", currentTime=").append(this.currentTime).append(", duration=").append(this.duration).append(", version=").append(this.version).append(", droppedFrames=").append(this.droppedFrames).append(", totalStalledTime=").append(this.totalStalledTime).append(", maxTimeShift=").append(this.maxTimeShift).append(", timeShift=").append(this.timeShift).append(", downloadedVideoData=").append(this.downloadedVideoData).append(", downloadedAudioData=").append(this.downloadedAudioData).append(", playbackVideoData=").append(this.playbackVideoData).append(", playbackAudioData=").append(this.playbackAudioData).append(", subtitle=").append(this.subtitle).append(", audio=").append(this.audio);
        return builder.append(')').toString();
    }

}
