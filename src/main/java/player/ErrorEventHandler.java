/*
 * Handler for the player's playback Error event, registered by DelegatingPlayer's constructor. It
 * calls onAdPaused on each listener in the current callbacks set, and AdPlayerCallbackAdapter
 * turns that into an IMA onError for the current ad. The event's contents are only checked for
 * null.
 */
package player;

import app.ads.AdPlaybackListener;

import kotlin.jvm.internal.Intrinsics;

import app.functions.l_2;

import lq.j_2;


import ads.event.PlaybackEvent;
import kotlin.Unit;

public final class ErrorEventHandler extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((PlaybackEvent.Error) o, "p0");
        for (AdPlaybackListener adPlaybackListener : ((DelegatingPlayer) this.receiver).callbacks) {
            adPlaybackListener.onAdPaused();
        }
        return Unit.INSTANCE;
    }

    public ErrorEventHandler(Object delegatingPlayer) {
        super(1, delegatingPlayer, DelegatingPlayer.class, "onError", "onError(Lcom/bitmovin/player/api/event/PlayerEvent$Error;)V", 0);
    }
}
