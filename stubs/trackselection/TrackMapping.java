// Stand-in for the media engine's track mapping (which track groups each renderer can play), under
// the name this package gives it. It decodes and renders nothing; MappedTrackInfo holds the
// mapping it was given. The engine's MappingTrackSelector.MappedTrackInfo types extend it.
package trackselection;

public final class TrackMapping {
    private TrackMapping() {
    }

    /** The track groups mapped to each renderer, with the renderers' track types. */
    public static class MappedTrackInfo {
        public final int rendererCount;
        public final String[] rendererNames;
        public final int[] rendererTrackTypes;
        public final media.TrackGroupArray[] rendererTrackGroups;
        public final com.bitmovin.android.exoplayer2.source.TrackGroupArray unmappedTrackGroups;

        /**
         * Takes no per-track format support or adaptive support levels, unlike the engine's
         * MappedTrackInfo constructor, so nothing here can report how well a renderer plays a
         * track.
         */
        public MappedTrackInfo(String[] rendererNames, int[] rendererTrackTypes,
                media.TrackGroupArray[] rendererTrackGroups,
                com.bitmovin.android.exoplayer2.source.TrackGroupArray unmappedTrackGroups) {
            this.rendererNames = rendererNames;
            this.rendererTrackTypes = rendererTrackTypes;
            this.rendererTrackGroups = rendererTrackGroups;
            this.unmappedTrackGroups = unmappedTrackGroups;
            this.rendererCount = rendererTrackTypes.length;
        }

        public media.TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }
    }

    /** The tracks chosen from one group (by group index and track indexes). */
    public static class SelectionParams extends TrackSelection.SelectionOverride {
        public SelectionParams(int groupIndex, int... tracks) {
            super(groupIndex, tracks);
        }
    }
}
