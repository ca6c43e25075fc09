// Stand-in for the media engine's TrackSelection (the tracks chosen from one track group), under
// the name this package gives it, with its factory and selection override. It
// decodes and renders nothing.
package trackselection;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.source.TrackGroup;

import java.util.Arrays;

public interface TrackSelection extends com.bitmovin.android.exoplayer2.trackselection.ExoTrackSelection {
    int length();

    Format getFormat(int index);

    int getIndexInTrackGroup(int index);

    /** Makes the selections of the chosen tracks. */
    interface Factory {
        TrackSelection[] createTrackSelections(TrackGroup[] groups, int[][] tracks);
    }

    /** Selects the given tracks of the group at an index. */
    class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;
        public final int length;

        /**
         * Keeps no selection type, unlike the engine's SelectionOverride, which also holds one and
         * compares it in equals.
         */
        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = Arrays.copyOf(tracks, tracks.length);
            this.length = tracks.length;
            Arrays.sort(this.tracks);
        }

        public boolean containsTrack(int track) {
            return Arrays.binarySearch(tracks, track) >= 0;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SelectionOverride)) return false;
            SelectionOverride other = (SelectionOverride) o;
            return groupIndex == other.groupIndex && Arrays.equals(tracks, other.tracks);
        }

        @Override
        public int hashCode() {
            return 31 * groupIndex + Arrays.hashCode(tracks);
        }
    }
}
