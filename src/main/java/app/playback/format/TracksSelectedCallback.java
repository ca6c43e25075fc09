/*
 * Callback that receives an array of b3.q_2 values together with a CombinedPeriodId.
 */
package app.playback.format;

import b3.q_2;

import app.playback3.CombinedPeriodId;

public interface TracksSelectedCallback {
    void onTracksSelected(q_2[] selections, CombinedPeriodId combinedPeriodId);
}
