// Stand-in for the media engine's Tracks (the track groups the player offers for the current
// item, with which tracks are supported and selected). It decodes and renders nothing; it holds
// the groups it was given. Hands on to nothing.
package com.bitmovin.android.exoplayer2;

import com.bitmovin.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracks implements Bundleable {
    public final List<Group> groups;

    public Tracks(List<? extends Group> groups) {
        this.groups = Collections.unmodifiableList(new ArrayList<Group>(groups));
    }

    public boolean isEmpty() {
        return groups.isEmpty();
    }

    /** One track group with the support and selection state of each of its tracks. */
    public static class Group implements Bundleable {
        public final int length;
        public final bitmovinsource.MediaTrackGroup mediaTrackGroup;
        public final boolean adaptiveSupported;
        protected final int[] trackSupport;
        protected final boolean[] trackSelected;

        /**
         * Checks no lengths and keeps adaptiveSupported as given; ExoPlayer throws when the
         * arrays' lengths differ from the group's and clears adaptiveSupported for one-track
         * groups.
         */
        public Group(TrackGroup trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.length = trackGroup.length;
            this.mediaTrackGroup = bitmovinsource.MediaTrackGroup.of(trackGroup);
            this.adaptiveSupported = adaptiveSupported;
            this.trackSupport = trackSupport.clone();
            this.trackSelected = trackSelected.clone();
        }

        /** Whether any track of the group is selected. */
        public boolean b() {
            for (boolean selected : trackSelected) {
                if (selected) {
                    return true;
                }
            }
            return false;
        }

    }
}
