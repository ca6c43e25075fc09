// Stand-in for the media engine's exo track selection (a track selection that also names the
// format selected now), under its short name. It decodes and renders nothing; it extends the
// short-named b3.t_2 and the real-named ExoTrackSelection.
package b3;

import com.bitmovin.android.exoplayer2.trackselection.ExoTrackSelection;

public interface q_2 extends t_2, ExoTrackSelection {
    /** The track group the tracks are chosen from. */
    @Override
    media.MediaTrackGroup getTrackGroup();

    /** Index (in the selection) of the track selected now. */
    int getSelectedIndex();

    /** Format selected now. */
    default com.bitmovin.android.exoplayer2.n_2 n() {
        return (com.bitmovin.android.exoplayer2.n_2) getFormat(getSelectedIndex());
    }

    /** Which tracks of which group a selection is to be made from. */
    class b_2 {
        /** The group. */
        public final h2.a0_2 a;
        /** Indices of the tracks in the group. */
        public final int[] b;
        /** Selection type. */
        public final int c;

        public b_2(h2.a0_2 group, int... tracks) {
            this(group, tracks, 0);
        }

        public b_2(h2.a0_2 group, int[] tracks, int type) {
            this.a = group;
            this.b = tracks;
            this.c = type;
        }
    }
}
