/*
 * Decides, for one track index within a group, whether that track is excluded.
 */
package app.playback.format;

import h2.a0_2;

public interface TrackExclusionRule {
    boolean isExcluded(b3.s_2.a_2 mappedTrackInfo, a0_2 trackGroup, int trackIndex);
}
