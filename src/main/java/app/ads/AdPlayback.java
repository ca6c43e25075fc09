/*
 * Control surface for an ad player: request, play, pause, skip, release, and ask whether an ad is
 * playing.
 */
package app.ads;

public interface AdPlayback {

    void release();

    void pause();

    void play();

    void requestAd(AdBreakController controller);

    void skip();

    boolean isPlayingAd();

}
