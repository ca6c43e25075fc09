/*
 * Handler for the player's TimeChanged event that hands the event to the DelegatingPlayer's
 * TimeChangeTracker. Unlike the other handlers, it does not loop over the callbacks set itself;
 * the tracker was built with getters for that set, the current time and the duration.
 */
package player;

import kotlin.jvm.internal.Intrinsics;

import app.functions.l_2;

import lq.j_2;


import ads.event.PlaybackEvent;
import kotlin.Unit;

public final class TimeChangedHandler extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object o) {
        PlaybackEvent.TimeChanged timeChanged = (PlaybackEvent.TimeChanged) o;
        Intrinsics.checkNotNullParameter(timeChanged, "p0");
        ((DelegatingPlayer) this.receiver).timeChangeTracker.timeUpdate(timeChanged);
        return Unit.INSTANCE;
    }

    public TimeChangedHandler(Object delegatingPlayer) {
        super(1, delegatingPlayer, DelegatingPlayer.class, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V", 0);
    }
}
