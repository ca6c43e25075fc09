/*
 * Drives playback through a store. collectSourceIds forwards each string emitted by the session
 * state's flow to a suspending callback. pause and play read the current play state before
 * dispatching a new one, so their events are emitted only when the state actually changes.
 */
package player.state;

import ads.event.PlaybackEvent;
import app.event.LocalEventSource;
import app.playback.PlaybackState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import app.playback.PlaybackStateUtils;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class PlayerActions {

    /**
     * Follows Kotlin's coroutine convention: it returns COROUTINE_SUSPENDED whenever collection
     * suspends, and Unit once collection completes.
     */
    public static Object collectSourceIds(PlayerSessionState playerSessionState, Function2<? super String, ? super Continuation<? super Unit>, ?> function2, Continuation<? super Unit> frame) {

        Object collect = new yq.t_2(playerSessionState.session.getFlow()).collect(new FlowCollector() {
            @Override
            public final Object emit(Object s, Continuation continuation) {
                String str = (String) s;
                Object invoke = ((Function2) function2).invoke(str, continuation);
                // Passes suspension up so that the coroutine machinery can resume this emit later,
                // instead of treating it as finished.
                if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke;
                }
                return Unit.INSTANCE;
            }
        }, frame);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public static void pause(Store store, LocalEventSource localEventSource, boolean z) {

        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(localEventSource, "eventEmitter");
        // findStore's result is dereferenced without a check, so a missing PlayerSessionState
        // throws on the next line.
        PlayerSessionState playerSessionState = (PlayerSessionState) store.findStore(Reflection.getOrCreateKotlinClass(PlayerSessionState.class), null);

        // Read before the dispatch. Reading after setting Paused would report the new state and
        // suppress the Paused event.
        boolean a = PlaybackStateUtils.isPlaying((PlaybackState) playerSessionState.playState.getValue());

        store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Paused));

        if (a) {
            localEventSource.emit(new PlaybackEvent.Paused(((Number) playerSessionState.playbackTime.getValue()).doubleValue()));
            // z adds an AdPodStarted event, but only when playback had been running.
            if (z) {
                localEventSource.emit(new PlaybackEvent.AdPodStarted());
            }
        }
    }

    public static void play(Store store, LocalEventSource localEventSource) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(localEventSource, "eventEmitter");
        PlayerSessionState playStore = (PlayerSessionState) store.findStore(Reflection.getOrCreateKotlinClass(PlayerSessionState.class), null);
        // Captured before Play is dispatched; if playback was already playing, no Play event is
        // emitted.
        boolean a = PlaybackStateUtils.isPlaying((PlaybackState) playStore.playState.getValue());
        store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Play));
        if (!a) {
            localEventSource.emit(new PlaybackEvent.Play(((Number) playStore.playbackTime.getValue()).doubleValue()));
        }
    }

}
