/*
 * Callbacks raised by MediaSourceWrapper, CallerForwardingListener and the DeferredMediaPeriod
 * hooks that PeriodManager sets up. They cover source creation and release, timeline changes,
 * period creation, track selection changes, and onPeriodsPrepared, which is fired from each
 * period's b callback.
 */
package app.playback3;

import java.util.List;

import app.lifecycle.Disposable;
import com.bitmovin.android.exoplayer2.d0_2;

/**
 * Listener to be notified of changes on a source.
 */
public interface MediaSourceListener
    extends Disposable {

    void onAvailableFormats(List<com.bitmovin.android.exoplayer2.n_2> formats);

    void onTrackSelectionsChanged(Object periodId, b3.q_2[] selection);

    void onPeriodsPrepared();

    void onSourceReleased(com.bitmovin.android.exoplayer2.source.i_2 mediaSource);

    void onSourceCreated(com.bitmovin.android.exoplayer2.source.i_2 mediaSource);

    void onTimelineChanged(com.bitmovin.android.exoplayer2.source.i_2 mediaSource, d0_2 timeline);

    void onPeriodCreated(Object periodId, com.bitmovin.android.exoplayer2.source.h_2 period);
}
