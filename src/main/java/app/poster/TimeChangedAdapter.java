/*
 * Bound function object for time-change events: invoke casts the argument, rejects null, and posts
 * a TimeChangedRunnable carrying the view, the event and kind 3 to the view's Handler. The work
 * runs in that runnable, not in invoke. setPlayer passes instances of this class to the previous
 * player's subscribeTyped.
 */
package app.poster;

import ads.event.PlaybackEvent;
import kotlin.jvm.functions.Function1;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import tasks.TimeChangedRunnable;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class TimeChangedAdapter extends FunctionReference implements Function1 {
    public TimeChangedAdapter(Object self) {
        super(1, self, PlayerView.class, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        PlaybackEvent.TimeChanged event = (PlaybackEvent.TimeChanged)value;
        Intrinsics.checkNotNullParameter(event, "p0");
        PlayerView view = (PlayerView)this.receiver;
        // getHandler() is the Android view's Handler, which is null while the view is detached.
        CoroutineLauncher.runOnHandler(view.getHandler(), new TimeChangedRunnable(view, event, 3));
        return Unit.INSTANCE;
    }
}
