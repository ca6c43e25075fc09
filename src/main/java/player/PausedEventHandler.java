/*
 * Handler for the player's Paused event, registered by DelegatingPlayer. It passes the event's
 * time to onAdTimeChanged on each listener in the callbacks set, and AdPlayerCallbackAdapter
 * reports that to IMA as onPause without the time.
 */
package player;

import app.ads.AdPlaybackListener;

import kotlin.jvm.internal.Intrinsics;

import app.functions.l_2;

import lq.j_2;


import ads.event.PlaybackEvent;
import kotlin.Unit;

public final class PausedEventHandler extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object o) {
        PlaybackEvent.Paused paused = (PlaybackEvent.Paused) o;
        Intrinsics.checkNotNullParameter(paused, "p0");
        for (AdPlaybackListener adPlaybackListener : ((DelegatingPlayer) this.receiver).callbacks) {
            adPlaybackListener.onAdTimeChanged(paused.time);
        }
        return Unit.INSTANCE;
    }

    public PausedEventHandler(Object delegatingPlayer) {
        super(1, delegatingPlayer, DelegatingPlayer.class, "onPaused", "onPaused(Lcom/bitmovin/player/api/event/PlayerEvent$Paused;)V", 0);
    }
}
