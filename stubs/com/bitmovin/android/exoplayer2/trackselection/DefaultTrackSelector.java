// Stand-in for the media engine's DefaultTrackSelector (selects tracks by its parameters and
// overrides). It decodes and renders nothing; it keeps its parameters.
package com.bitmovin.android.exoplayer2.trackselection;

import java.util.Arrays;

public class DefaultTrackSelector extends MappingTrackSelector {
    protected Parameters parameters;

    public DefaultTrackSelector(Parameters parameters) {
        this.parameters = parameters;
    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Only stores the value; the library's selector also asks the player to select tracks again
     * when the parameters differ from the current ones.
     */
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    /** Releases the selector; it keeps no resources, so only its parameters are dropped. */
    public void release() {
        // Leaves getParameters returning null afterwards, unlike the library, whose release keeps
        // the parameters.
        this.parameters = null;
    }

    /**
     * Selection settings. They extend the scrambled-name parameter types (trackselection.
     * BaseTrackSelector.Parameters and its supertypes), so one value is accepted under every name.
     */
    public static class Parameters extends trackselection.BaseTrackSelector.Parameters {
        /** The defaults, made without a context (no viewport size from a display). */
        public static final Parameters DEFAULT_WITHOUT_CONTEXT =
                new Parameters(new trackselection.BaseTrackSelector.Parameters.Builder());

        public Parameters(trackselection.BaseTrackSelector.Parameters.Builder builder) {
            super(builder);
        }
    }

    /** Selects the given tracks of one track group. */
    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;
        public final int length;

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
