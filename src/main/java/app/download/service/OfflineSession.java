package app.download.service;

import app.event.PlayerEventBus;
import app.offline.model.OfflineEventListener;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import media.parcel.MediaSourceConfig;

/**
 * The offline content manager of one piece of content: the session that its downloader's events
 * reach through a ContextBinding. Offline events go to the listener, errors and warnings to the
 * event sink; once released, nothing more is passed on.
 */
public final class OfflineSession {
    public final MediaSourceConfig content;
    public final OfflineEventListener listener;
    public final PlayerEventBus eventSink;
    public final CoroutineScope scope;
    /** The running download-completed job; at most one per session. */
    public Job cancelJob;
    public boolean released;

    public OfflineSession(MediaSourceConfig content, OfflineEventListener listener, PlayerEventBus eventSink, CoroutineScope scope) {
        this.content = content;
        this.listener = listener;
        this.eventSink = eventSink;
        this.scope = scope;
    }
}
