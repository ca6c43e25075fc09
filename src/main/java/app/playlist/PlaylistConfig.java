/*
 * Holds a playlist's sources together with its options, and combines both fields in equality and
 * hashing. The constructor always attaches default PlaylistOptions (no preloading, replayMode 1).
 * As a result, two configs built here compare equal exactly when their source lists are equal.
 */
package app.playlist;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.source.Source;

public final class PlaylistConfig {
    public final List<Source> sources;
    public final PlaylistOptions options;

    /**
     * The list is stored as given, not copied, so later changes by the caller show through sources
     * and change hashCode.
     */
    public PlaylistConfig(List sources2) {
        PlaylistOptions playlistOptions = new PlaylistOptions(false, 0, 3, null);
        this.sources = sources2;
        this.options = playlistOptions;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistConfig(sources=");
        sb.append(this.sources);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistConfig)) {
            return false;
        }
        PlaylistConfig playlistConfig = (PlaylistConfig) other;
        if (!Intrinsics.areEqual(this.sources, playlistConfig.sources)) {
            return false;
        }
        return Intrinsics.areEqual(this.options, playlistConfig.options);
    }

    @Override
    public int hashCode() {
        return (this.sources.hashCode() * 31) + this.options.hashCode();
    }
}
