/*
 * Handler for the player's Play event. Using DelegatingPlayer.firstPlayPending, it reports the
 * first Play after each loadUrl as onAdStarted and each later one as onAdSeeked with the event's
 * time. loadUrl sets that flag back to true.
 */
package player;

import app.ads.AdPlaybackListener;

import kotlin.jvm.internal.Intrinsics;

import app.functions.l_2;

import lq.j_2;


import ads.event.PlaybackEvent;
import kotlin.Unit;

public final class PlayEventHandler extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object o) {
        PlaybackEvent.Play play = (PlaybackEvent.Play) o;
        Intrinsics.checkNotNullParameter(play, "p0");
        DelegatingPlayer delegatingPlayer = (DelegatingPlayer) this.receiver;
        for (AdPlaybackListener adPlaybackListener : delegatingPlayer.callbacks) {
            if (delegatingPlayer.firstPlayPending) {
                adPlaybackListener.onAdStarted();
            } else {
                adPlaybackListener.onAdSeeked(play.time);
            }
        }
        // Cleared after the loop so every listener takes the same branch for this event. It is
        // cleared even when the set is empty, so such a Play still uses up the start.
        delegatingPlayer.firstPlayPending = false;
        return Unit.INSTANCE;
    }

    public PlayEventHandler(Object delegatingPlayer) {
        super(1, delegatingPlayer, DelegatingPlayer.class, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
    }
}
