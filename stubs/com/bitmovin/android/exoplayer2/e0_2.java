// Stand-in for the media engine's tracks (the track groups of the current item with their
// support and selection state), under its short name. It decodes and renders nothing; it extends
// the real-named Tracks and keeps the groups it was given.
package com.bitmovin.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public class e0_2 extends Tracks implements f_2 {
    /** Bundle key of the groups. */
    public static final String d = "groups";

    /** The groups, as the engine's immutable list. */
    public final collections.FrozenList<a_2> a;

    public e0_2(List<? extends a_2> groups) {
        super(groups);
        this.a = collections.FrozenList.copyOf(groups);
    }

    /** The same groups as the older TracksInfo form. */
    public TracksInfo b() {
        List<TracksInfo.TrackGroupInfo> infos = new java.util.ArrayList<>();
        for (a_2 group : a) {
            infos.add(new TracksInfo.TrackGroupInfo(group.c, group.trackSupport, group.trackSelected));
        }
        return new TracksInfo(infos);
    }

    /** One track group with the support and selection state of its tracks. */
    public static class a_2 extends Tracks.Group implements f_2 {
        public static final String g = "trackGroup";
        public static final String h = "trackSupport";
        public static final String i = "trackSelected";
        public static final String j = "adaptiveSupported";
        /** Makes a group from its bundle. */
        public static final f_2.a_2 k = bundle -> {
            // This always throws here; ExoPlayer's Tracks.Group.CREATOR rebuilds the group from
            // the bundled track group, support and selection values.
            throw new IllegalArgumentException("track groups are not read from bundles here");
        };

        /** The track group. */
        public final h2.a0_2 c;

        public a_2(h2.a0_2 trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            super(trackGroup, adaptiveSupported, trackSupport, trackSelected);
            this.c = trackGroup;
        }

        /** The same, for a group under the name bitmovinsource gives it: the engine makes h2.a0_2 groups. */
        public a_2(bitmovinsource.MediaTrackGroup trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this((h2.a0_2) trackGroup, adaptiveSupported, trackSupport, trackSelected);
        }
    }
}
