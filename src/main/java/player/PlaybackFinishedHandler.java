/*
 * Handler registered by DelegatingPlayer for the player's Unmuted event. It calls onAdSkipped on
 * each listener in the callbacks set, and AdPlayerCallbackAdapter forwards that to IMA as onEnded
 * for the current ad. The event itself is only checked for null.
 */
package player;

import app.ads.AdPlaybackListener;

import kotlin.jvm.internal.Intrinsics;

import app.functions.l_2;

import lq.j_2;


import ads.event.PlaybackEvent;
import kotlin.Unit;

public final class PlaybackFinishedHandler extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((PlaybackEvent.Unmuted) o, "p0");
        for (AdPlaybackListener adPlaybackListener : ((DelegatingPlayer) this.receiver).callbacks) {
            adPlaybackListener.onAdSkipped();
        }
        return Unit.INSTANCE;
    }

    public PlaybackFinishedHandler(Object delegatingPlayer) {
        super(1, delegatingPlayer, DelegatingPlayer.class, "onPlaybackFinished",
                "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }
}
