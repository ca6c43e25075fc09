/*
 * Bus for ads.event.PlayerEvent subscriptions that also relays events to a second emitter while
 * its source is playing. emit always dispatches locally first. Only then is source checked, and if
 * it reports playing, the same event goes to playerEventEmitter.
 */
package app.event;

import android.os.Handler;

import ads.event.Event;

import source.TrackSource;

import kotlin.jvm.internal.Intrinsics;

import app.player2.Playable;

import app.source.Source;

public final class SourcedEventBus extends AbstractEventBus<ads.event.PlayerEvent, PlayerEvent> implements ExtendedMediaSourceFactory {
    public LocalEventSource playerEventEmitter;
    public Playable source;

    public SourcedEventBus(Handler handler) {
        super(handler);
    }

    @Override
    public final <E extends ads.event.PlayerEvent> void emit(E event) {
        ads.event.PlayerEvent sourceEvent = (ads.event.PlayerEvent) event;
        Intrinsics.checkNotNullParameter(sourceEvent, "event");
        dispatch(sourceEvent);
        // Both source and playerEventEmitter must be assigned before the first emit. Otherwise
        // Kotlin's uninitialized-property exception is thrown, after the local dispatch has
        // already run.
        Source source2 = source;
        if (source2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("source");
            throw null;
        }
        if (source2.isPlaying()) {
            TrackSource eventEmitter = playerEventEmitter;
            if (eventEmitter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerEventEmitter");
                throw null;
            }
            eventEmitter.emit(sourceEvent);
        }
    }

    @Override
    public final void setExtractorFactory(LocalEventSource emitter) {
        this.playerEventEmitter = emitter;
    }
}
