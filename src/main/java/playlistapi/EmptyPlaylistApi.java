/*
 * Holds one event emitter and nothing else; it declares no methods, so callers only read
 * eventEmitter.
 */
package playlistapi;

import app.event.LocalEventSource;

/**
 * The player's playlist controls while no playlist is loaded: it only holds the player's event
 * emitter.
 */
public final class EmptyPlaylistApi {
    public final LocalEventSource eventEmitter;

    public EmptyPlaylistApi(LocalEventSource eventEmitter) {
        this.eventEmitter = eventEmitter;
    }
}
