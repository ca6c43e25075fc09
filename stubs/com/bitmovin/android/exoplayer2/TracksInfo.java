// Stand-in for the media engine's TracksInfo (the older form of Tracks: the track groups with
// their support and selection state). It decodes and renders nothing; it holds the groups it was
// given. The short field names of the engine's build are kept (a = groups, c = track group).
package com.bitmovin.android.exoplayer2;

import com.bitmovin.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TracksInfo implements Bundleable {
    /** The groups. */
    public final List<TrackGroupInfo> a;

    public TracksInfo(List<? extends TrackGroupInfo> groups) {
        this.a = Collections.unmodifiableList(new ArrayList<TrackGroupInfo>(groups));
    }

    /** One group with the support and selection state of each of its tracks. */
    public static class TrackGroupInfo implements Bundleable {
        /** The track group. */
        public final TrackGroup c;
        protected final int[] trackSupport;
        protected final boolean[] trackSelected;

        /**
         * No length check, unlike ExoPlayer, which requires both arrays to match the group's
         * length.
         */
        public TrackGroupInfo(TrackGroup trackGroup, int[] trackSupport, boolean[] trackSelected) {
            this.c = trackGroup;
            this.trackSupport = trackSupport.clone();
            this.trackSelected = trackSelected.clone();
        }
    }
}
