/*
 * Control and query surface over one player: time, duration, buffer, latency and time-shift
 * readings, quality and dropped-frame info, paused, playing, seeking and stalled flags, and
 * commands for play, pause, seek, reload, reset, speed and video quality. It extends Disposable.
 */
package app.player2;

import app.buffer.BufferLevelProvider;
import app.lifecycle.Disposable;
import advertising.AdItem;
import audio.quality.AudioQuality;
import video.quality.VideoQuality;
import player.vr.VrControl;

public interface PlayerFacade extends Disposable {
    double getBufferLevel();

    Playable getCurrentSource();

    double getCurrentTime();

    double getDuration();

    int getDroppedVideoFrames();

    Double getLiveLatency();

    BufferLevelProvider getAdBreaks();

    double getMaxTimeShift();

    VrControl getMetadata();

    float getPlaybackSpeed();

    AudioQuality getSubtitles();

    double getTimeShift();

    VideoQuality getVideoQualityInfo();

    boolean isPaused();

    boolean isPlaying();

    boolean isSeeking();

    boolean isStalled();

    void pause();

    void play();

    void reload();

    void reset();

    void seek(double d);

    void setPlaybackSpeed(float f);

    void setSourceListener(AdItem adItem);

    void setVideoQuality(int i);

    void timeShift(double d);
}
