/*
 * Reports the loading lifecycle of the single source named by sourceId. onPlay marks the source
 * Loading in the store and emits a Load event; onPrepared runs pendingCallbacks in list order,
 * marks the source Loaded and emits Loaded; onPause does nothing. Both events carry the Playable
 * that sourceProvider returns for sourceId at the moment of emitting.
 */
package app.player2;

import app.event.TypedEventSource;
import app.source.LoadState;
import ads.event.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import player.state.SourceAction;
import player.state.SourceStateStore;

import java.util.ArrayList;
import java.util.Iterator;

public final class SourceLoadTracker implements PlaybackCallbacks {
    public final String sourceId;
    public final TypedEventSource eventEmitter;
    public final SourceStateStore store;
    public final SourceLookup sourceProvider;
    public final ArrayList<Function0<Unit>> pendingCallbacks;

    public SourceLoadTracker(String sourceId, TypedEventSource eventEmitter, SourceStateStore store, SourceLookup sourceProvider) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        this.sourceId = sourceId;
        this.eventEmitter = eventEmitter;
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.pendingCallbacks = new ArrayList<>();
    }

    public void onPlay() {
        this.store.dispatch(new SourceAction.SetLoadingState(this.sourceId, LoadState.Loading));
        this.eventEmitter.emit(new PlayerEvent.Load(this.sourceProvider.getSourceById(this.sourceId)));
    }

    public synchronized void onPause() {
    }

    /**
     * Callbacks run before the store update, so they still see the source not Loaded; a callback
     * that throws stops the loop, and neither the Loaded state nor the Loaded event follows.
     */
    public synchronized void onPrepared() {
        Iterator<Function0<Unit>> it = this.pendingCallbacks.iterator();
        while (it.hasNext()) {
            it.next().invoke();
        }
        this.store.dispatch(new SourceAction.SetLoadingState(this.sourceId, LoadState.Loaded));
        this.eventEmitter.emit(new PlayerEvent.Loaded(this.sourceProvider.getSourceById(this.sourceId)));
    }
}
