/*
 * Keeps the current cast source and forwards every change to the playlist transitioning service.
 * On construction it subscribes a CastStoppedListener for PlaybackEvent.CastStopped on the event
 * source, so that a cast stop can act on this object. dispose unsubscribes through the same event
 * source.
 */
package casting;

import ads.event.PlaybackEvent;

import app.event.LocalEventSource;
import app.player2.Playable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import playlist.PlaylistTransitioningService;

public final class CastPlaybackController implements SourceListener {
    public Playable castSession;
    public final LocalEventSource eventEmitter;
    public final PlaylistTransitioningService playlistTransitioningService;

    public CastPlaybackController(LocalEventSource eventEmitter, PlaylistTransitioningService playlistTransitioningService) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(playlistTransitioningService, "playlistTransitioningService");
        this.eventEmitter = eventEmitter;
        this.playlistTransitioningService = playlistTransitioningService;
        CastStoppedListener onCastStopped = new CastStoppedListener(this);
        eventEmitter.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.CastStopped.class), onCastStopped);
    }

    @Override
    public final void onSourceChanged(Playable playable) {
        // The playable is stored before it is forwarded, and it is passed on exactly as given.
        this.castSession = playable;
        this.playlistTransitioningService.setSource(playable);
    }

    @Override
    public final void dispose() {
        this.eventEmitter.unsubscribe(new CastStoppedUnsubscriber(this));
    }
}
