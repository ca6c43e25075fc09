/*
 * Handles a playlist transition by reading the source's active track again. When its track group
 * has changed, the listener stores the new group on the AbstractTrackSource and calls
 * updateTracks. It then posts a g3.k_2 task carrying the current format to the source's handler.
 */
package app.playback.format;

import ads.event.Event;
import ads.event.EventListener;
import ads.event.PlaybackEvent;

import com.bitmovin.android.exoplayer2.Format;

import h2.a0_2;

public final class PlayerStateListener implements EventListener {

    public final AbstractTrackSource source;

    public PlayerStateListener(AbstractTrackSource abstractTrackSource) {
        this.source = abstractTrackSource;
    }

    @Override
    public final void onEvent(Event e) {
        AbstractTrackSource trackSource = this.source;
        // The cast assumes this listener is registered only for PlaylistTransition events; any
        // other Event type throws ClassCastException here.
        PlaybackEvent.PlaylistTransition transition = (PlaybackEvent.PlaylistTransition) e;
        b3.u_2 selections = trackSource.listenerRegistry.getAnalyticsCollector();
        if (trackSource.findActiveTrack(selections) != null) {
            if (!trackSource.disposed) {
                b3.t_2 selection = trackSource.findActiveTrack(selections);
                a0_2 trackGroup = null;
                if (selection != null) {
                    trackGroup = selection.j();
                }
                if (!y6.h_2.c(trackSource.trackGroup, trackGroup)) {
                    trackSource.trackGroup = trackGroup;
                    trackSource.updateTracks(trackGroup);
                }
            }
            // This runs whenever an active track was found, including after disposal; only the
            // track-group update is skipped once the source is disposed.
            Format format = trackSource.getCurrentFormat();
            trackSource.handler.post(new g3.k_2(trackSource, format, 1));
        }
    }
}
