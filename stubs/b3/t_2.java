// Stand-in for the media engine's track selection (the tracks chosen from one track group), under
// its short name. It decodes and renders nothing; it extends the project's readable-named
// trackselection.TrackSelection, and its short-named group accessor hands on to the real one.
package b3;

public interface t_2 extends trackselection.TrackSelection {
    /** The track group the tracks are chosen from. */
    default h2.a0_2 j() {
        return (h2.a0_2) getTrackGroup();
    }
}
