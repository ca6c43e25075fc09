// Stand-in for the media engine's TrackSelectionOverride (forces the given tracks of a track
// group), under the name this package gives it. It decodes and renders nothing; it holds the
// group and track indexes.
package trackselection;

import com.bitmovin.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    /**
     * Accepts any track index, unlike the engine's class, which throws IndexOutOfBoundsException
     * for one outside the group.
     */
    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }

    public int getType() {
        return mediaTrackGroup.type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackSelectionOverride)) return false;
        TrackSelectionOverride other = (TrackSelectionOverride) o;
        return mediaTrackGroup.equals(other.mediaTrackGroup) && trackIndices.equals(other.trackIndices);
    }

    @Override
    public int hashCode() {
        return mediaTrackGroup.hashCode() + 31 * trackIndices.hashCode();
    }
}
