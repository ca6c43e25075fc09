// Stand-in for the media engine's track selector, under the name the project's files use: only
// its video candidate (a video track with whether it keeps within the set limits and its
// bitrate) and the two orders the project ranks candidates by. It selects nothing.
package tracks;

public final class TrackChooser {
    private TrackChooser() {
    }

    public static final class VideoCandidate {
        public final boolean withinConstraints;
        public final int bitrate;

        public VideoCandidate(boolean withinConstraints, int bitrate) {
            this.withinConstraints = withinConstraints;
            this.bitrate = bitrate;
        }

        /** A candidate within the limits ranks above one outside them. */
        public static int comparePrimary(VideoCandidate left, VideoCandidate right) {
            return Boolean.compare(left.withinConstraints, right.withinConstraints);
        }

        /** The higher bitrate ranks above. */
        public static int compareSecondary(VideoCandidate left, VideoCandidate right) {
            return Integer.compare(left.bitrate, right.bitrate);
        }
    }
}
