/*
 * Adds no methods to LowLatencyApi; it only keeps, in a public final field, the emitter it was
 * built with.
 */
package service.providers;

import app.event.LocalEventSource;

import lowlatency.LowLatencyApi;

/**
 * The player's low-latency controls while no source is loaded: it only holds the player's event
 * emitter.
 */
public final class EventEmitterProvider implements LowLatencyApi {
    public final LocalEventSource eventEmitter;

    public EventEmitterProvider(LocalEventSource eventEmitter) {
        this.eventEmitter = eventEmitter;
    }
}
