// Stand-in for the second media engine copy's track group (formats of one type carrying the same
// content) under the name the merged classes use. It decodes and renders nothing; it extends the
// engine stand-in's short-named track group (h2.a0_2). Like the engine stand-in's groups, it is
// not read back from bundles.
package googlesource;

import com.bitmovin.android.exoplayer2.n_2;

public class TrackGroupInfo extends h2.a0_2 implements com.google.android.exoplayer2.f_2 {
    /** Makes a group from its bundle. */
    public static final com.google.android.exoplayer2.f_2.a_2 CREATOR = bundle -> {
        // ExoPlayer's TrackGroup.CREATOR rebuilds the group from the bundle.
        throw new IllegalArgumentException("track groups are not read from bundles here");
    };

    public TrackGroupInfo(String id, n_2... formats) {
        super(id, formats);
    }
}
