package playlist;

import app.misc.Intrinsics;
import app.player2.SourceLookup;

import player.state.ReadableStore;

/**
 * The player's playlist controls while a playlist is loaded: it holds the playlist's store and
 * its sources.
 */
public final class PlaylistApi {
    public final ReadableStore store;
    public final SourceLookup sourceProvider;

    public PlaylistApi(ReadableStore store, SourceLookup sourceProvider) {
        Intrinsics.f(store, "store");
        Intrinsics.f(sourceProvider, "sourceProvider");
        this.store = store;
        this.sourceProvider = sourceProvider;
    }
}
