// Stand-in for the media engine's MappingTrackSelector (a track selector that first maps the
// track groups to the renderers that can play them). It decodes and renders nothing; its
// MappedTrackInfo holds the mapping it was given. MappedTrackInfo extends the scrambled-name
// types (trackselection.MappingTrackSelector.MappedTrackInfo, trackselection.TrackMapping.
// MappedTrackInfo), so one mapping is accepted under every name.
package com.bitmovin.android.exoplayer2.trackselection;

import com.bitmovin.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    /** The track groups mapped to each renderer, with the renderers' track types. */
    public static class MappedTrackInfo extends trackselection.MappingTrackSelector.MappedTrackInfo {
        public MappedTrackInfo(String[] rendererNames, int[] rendererTrackTypes,
                media.TrackGroupArray[] rendererTrackGroups, TrackGroupArray unmappedTrackGroups) {
            super(rendererNames, rendererTrackTypes, rendererTrackGroups, unmappedTrackGroups);
        }
    }
}
