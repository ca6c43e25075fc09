// Stand-in for the media engine's StreamKey (one stream of a manifest) under the readable name the
// project's files use, with the index names they read (start = period, trackIndex = stream). It
// decodes and renders nothing; it hands on to the engine's short-named stream key f2.u_2.
package media;

public class MediaTrack2 extends f2.u_2 {
    /** Period index. */
    public final int start;
    /** Stream index. */
    public final int trackIndex;

    public MediaTrack2(int start, int groupIndex, int trackIndex) {
        super(start, groupIndex, trackIndex);
        this.start = start;
        this.trackIndex = trackIndex;
    }
}
