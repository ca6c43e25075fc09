/*
 * Handler for the player's Loaded event, registered by DelegatingPlayer. It calls onAdFinished on
 * each listener in the callbacks set, and AdPlayerCallbackAdapter forwards that to IMA as onLoaded
 * for the current ad. The event itself is only checked for null.
 */
package player;

import app.ads.AdPlaybackListener;

import kotlin.jvm.internal.Intrinsics;

import app.functions.l_2;

import lq.j_2;


import ads.event.PlayerEvent;
import kotlin.Unit;

public final class SourceLoadedHandler extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((PlayerEvent.Loaded) o, "p0");
        for (AdPlaybackListener adPlaybackListener : ((DelegatingPlayer) this.receiver).callbacks) {
            adPlaybackListener.onAdFinished();
        }
        return Unit.INSTANCE;
    }

    public SourceLoadedHandler(Object delegatingPlayer) {
        super(1, delegatingPlayer, DelegatingPlayer.class, "onSourceLoaded", "onSourceLoaded(Lcom/bitmovin/player/api/event/SourceEvent$Loaded;)V", 0);
    }
}
