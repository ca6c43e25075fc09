/*
 * Single-method callback receiving a `CombinedPeriodId` together with a `b0_2` and a `d0_2` value.
 */
package app.playback.format;

import app.playback3.CombinedPeriodId;
import com.bitmovin.android.exoplayer2.d0_2;
import h2.b0_2;

public interface TrackChangeListener {
    void onTrackChanged(CombinedPeriodId periodId, b0_2 groups, d0_2 parameters);
}
