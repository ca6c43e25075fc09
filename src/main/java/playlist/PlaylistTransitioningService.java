/*
 * Makes a playable the active source and reports the switch. setSource reads the active id from
 * the store's playback session, dispatches SetActiveSourceId for the new playable and emits a
 * PlaylistTransition from the source that was active before. The source field remembers the last
 * playable given, and dispose turns every later setSource call into a no-op.
 */
package playlist;

import ads.event.PlaybackEvent;

import app.event.LocalEventSource;
import app.lifecycle.Disposable;
import kotlin.jvm.internal.Intrinsics;
import app.player2.Playable;
import app.player2.SourceLookup;

import player.state.ReadableStore;
import player.state.SourceAction2;

/**
 * Moves the playlist from one source to the next: setSource makes a source the active one in the
 * store and emits the playlist transition from the source that was active before.
 */
public final class PlaylistTransitioningService implements Disposable {
    public final ReadableStore store;
    public final LocalEventSource eventEmitter;
    public final SourceLookup sourceProvider;
    /** The source last set; null while none is set, e.g. after a cast session stopped. */
    public Playable source;
    public boolean isDisposed;

    public PlaylistTransitioningService(ReadableStore store, LocalEventSource eventEmitter, SourceLookup sourceProvider) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
    }

    public final void setSource(Playable playable) {
        if (this.isDisposed) {
            return;
        }
        // The field takes even a null playable before the early returns, so it reflects the last
        // call made before dispose.
        this.source = playable;
        if (playable == null) {
            return;
        }
        // Setting the source that is already active changes nothing and emits nothing.
        String activeId = (String) this.store.getPlaybackState().session.getValue();
        if (playable.getId().equals(activeId)) {
            return;
        }
        // The previous source is looked up from the id read before the dispatch; an id the lookup
        // does not know gives null.
        Playable from = activeId != null ? this.sourceProvider.getSourceById(activeId) : null;
        this.store.dispatch(new SourceAction2.SetActiveSourceId(playable.getId()));
        // With no previous source, as for the very first source set, the store changes but no
        // transition is emitted. For example, with "a" active, setSource(b) dispatches "b" and
        // emits a transition from a to b.
        if (from != null) {
            this.eventEmitter.emit(new PlaybackEvent.PlaylistTransition(from, playable));
        }
    }

    @Override
    public final void dispose() {
        // The flag is never cleared, so every later setSource returns at once without touching the
        // store.
        this.isDisposed = true;
        this.source = null;
    }
}
