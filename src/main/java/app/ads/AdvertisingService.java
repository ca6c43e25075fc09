/*
 * Ad service contract: load an ad item, drive playback and volume, skip, and report state, time
 * and duration. It is disposable, so it is released through dispose.
 */
package app.ads;

import advertising.AdItem;
import app.lifecycle.Disposable;

public interface AdvertisingService extends Disposable {

    void loadAd(AdItem adItem);

    void play();

    void pause();

    void setVolume(int volume);

    void mute();

    void unmute();

    boolean isPaused();

    boolean isPlaying();

    boolean isAdBreakActive();

    boolean isCompleted();

    void skip();

    double getCurrentTime();

    double getDuration();
}
