/*
 * Implements Playlist on top of the playlist's store. Each seek builds a fresh StoreSeekHandler on
 * that store and passes the source, the time and true, so no seek state is kept between calls.
 */
package playlist;

import kotlin.jvm.internal.Intrinsics;
import app.player2.Playable;
import app.player2.SourceLookup;
import app.queue.Playlist;
import app.time.StoreSeekHandler;

import player.state.ReadableStore;

/**
 * The player's playlist controls while a playlist is loaded: it holds the playlist's store and
 * its sources.
 */
public final class PlaylistApi implements Playlist {
    public final ReadableStore store;
    public final SourceLookup sourceProvider;

    public PlaylistApi(ReadableStore store, SourceLookup sourceProvider) {
        // Both arguments are checked for null before any field is set, so construction fails at
        // once on a missing dependency.
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        this.store = store;
        this.sourceProvider = sourceProvider;
    }

    /** Seeks to time in source, as a seek the user asked for, through the playlist's store. */
    @Override
    public final void seek(Playable source, double time) {
        new StoreSeekHandler(this.store).seek(source, time, true);
    }
}
