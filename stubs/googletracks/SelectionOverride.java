// Stand-in for the second media engine copy's track selection override (forces the given tracks of
// a track group) under the name the merged classes use. It decodes and renders nothing; it holds
// the group and track indexes. keyFor gives the bundle key of a field: its number in base 36.
package googletracks;

import googlesource.TrackGroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelectionOverride implements com.google.android.exoplayer2.f_2 {
    public final TrackGroupInfo mediaTrackGroup;
    public final List<Integer> trackIndices;

    public SelectionOverride(TrackGroupInfo mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        // Indexes go unchecked here; ExoPlayer's TrackSelectionOverride throws
        // IndexOutOfBoundsException for one outside the group.
        this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }

    /** Bundle key of the field with the given number. */
    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
