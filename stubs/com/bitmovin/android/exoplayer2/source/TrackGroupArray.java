// Stand-in for the media engine's TrackGroupArray (the track groups a source or renderer offers).
// It decodes and renders nothing; it holds the groups it was given. Hands on to nothing.
package com.bitmovin.android.exoplayer2.source;

import com.bitmovin.android.exoplayer2.Bundleable;
import com.bitmovin.android.exoplayer2.C;

import java.util.Arrays;

public class TrackGroupArray implements Bundleable {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;
    protected final TrackGroup[] trackGroups;

    public TrackGroupArray(TrackGroup... trackGroups) {
        // Keeps the caller's array itself, so later writes to it show here; ExoPlayer copies the
        // groups into an immutable list.
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }

    public TrackGroup get(int index) {
        return trackGroups[index];
    }

    /** Index of the group (an equal group: same id and formats), or C.INDEX_UNSET. */
    public int indexOf(TrackGroup group) {
        for (int i = 0; i < trackGroups.length; i++) {
            if (trackGroups[i].equals(group)) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }

    public boolean isEmpty() {
        return length == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackGroupArray)) return false;
        return Arrays.equals(trackGroups, ((TrackGroupArray) o).trackGroups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(trackGroups);
    }
}
