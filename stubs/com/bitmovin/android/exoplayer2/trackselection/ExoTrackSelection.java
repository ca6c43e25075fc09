// Stand-in for the media engine's ExoTrackSelection (the tracks chosen from one track group). It
// decodes and renders nothing.
package com.bitmovin.android.exoplayer2.trackselection;

import com.bitmovin.android.exoplayer2.source.TrackGroup;

public interface ExoTrackSelection {
    TrackGroup getTrackGroup();
}
