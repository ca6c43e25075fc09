// Stand-in for the media engine's mapping track selector (maps track groups to the renderers that
// can play them before selecting), under its short name. It decodes and renders nothing; its
// mapped track info extends the real-named one and mirrors it in short fields.
package b3;

public abstract class s_2 extends com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector {

    /** The track groups mapped to each renderer, with how well each track is supported. */
    public static class a_2 extends com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo {
        /** Number of renderers. */
        public final int a;
        /** Track type of each renderer. */
        public final int[] b;
        /** Track groups of each renderer. */
        public final h2.b0_2[] c;
        private final int[][][] formatSupport;

        public a_2(String[] rendererNames, int[] rendererTrackTypes, h2.b0_2[] rendererTrackGroups,
                   h2.b0_2 unmappedTrackGroups, int[][][] formatSupport) {
            super(rendererNames, rendererTrackTypes, rendererTrackGroups, unmappedTrackGroups);
            this.a = rendererTrackTypes.length;
            this.b = rendererTrackTypes;
            this.c = rendererTrackGroups;
            this.formatSupport = formatSupport;
        }

        /** Support of the track by the renderer (4 handled ... 0 unsupported type). */
        public int a(int rendererIndex, int groupIndex, int trackIndex) {
            return formatSupport[rendererIndex][groupIndex][trackIndex] & 7;
        }
    }
}
