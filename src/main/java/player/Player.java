/*
 * Contract for a player. It covers transport controls (play, pause, seek, timeShift), state checks
 * such as buffering, paused, playing, stalled and live, and readings such as duration, current
 * time, buffer level and dropped frames. It also covers listener registration and release.
 */
package player;

import advertising.AdItem;
import audio.quality.AudioQuality;
import video.quality.VideoQuality;

public interface Player {
    boolean isBuffering();

    float getPlaybackSpeed();
    AudioQuality getAdInfo();
    double getMaxTimeShift();
    int getDroppedVideoFrames();
    double getTimeShift();
    VideoQuality getTrackInfo();
    double getBufferLevel();

    boolean isPaused();
    boolean isPlaying();
    boolean isStalled();
    double getDuration();
    double getCurrentTime();
    void play();
    void pause();
    void seek(double time);
    void timeShift(double offset);
    boolean isLive();
    Double getLastPosition();

    void addListener(AdItem playerListener);

    void release();
}
