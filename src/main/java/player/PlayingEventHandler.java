/*
 * Handler for the player's Playing event that passes the event's time to onAdProgress on each
 * listener in the callbacks set. AdPlayerCallbackAdapter leaves that method empty, so for
 * IMA-backed listeners the event causes no IMA call.
 */
package player;

import app.ads.AdPlaybackListener;

import kotlin.jvm.internal.Intrinsics;

import app.functions.l_2;

import lq.j_2;


import ads.event.PlaybackEvent;
import kotlin.Unit;

public final class PlayingEventHandler extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object o) {
        PlaybackEvent.Playing playing = (PlaybackEvent.Playing) o;
        Intrinsics.checkNotNullParameter(playing, "p0");
        for (AdPlaybackListener adPlaybackListener : ((DelegatingPlayer) this.receiver).callbacks) {
            adPlaybackListener.onAdProgress(playing.time);
        }
        return Unit.INSTANCE;
    }

    public PlayingEventHandler(Object delegatingPlayer) {
        super(1, delegatingPlayer, DelegatingPlayer.class, "onPlaying", "onPlaying(Lcom/bitmovin/player/api/event/PlayerEvent$Playing;)V", 0);
    }
}
