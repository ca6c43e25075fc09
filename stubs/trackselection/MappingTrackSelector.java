// Stand-in for the media engine's MappingTrackSelector under the name this package gives it: only
// its MappedTrackInfo type, which the engine's real-named MappedTrackInfo extends. It decodes and
// renders nothing.
package trackselection;

public final class MappingTrackSelector {
    private MappingTrackSelector() {
    }

    /** The track groups mapped to each renderer. */
    public static class MappedTrackInfo extends TrackMapping.MappedTrackInfo {
        public MappedTrackInfo(String[] rendererNames, int[] rendererTrackTypes,
                media.TrackGroupArray[] rendererTrackGroups,
                com.bitmovin.android.exoplayer2.source.TrackGroupArray unmappedTrackGroups) {
            super(rendererNames, rendererTrackTypes, rendererTrackGroups, unmappedTrackGroups);
        }
    }
}
