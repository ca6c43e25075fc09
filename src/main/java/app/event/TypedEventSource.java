/*
 * EventSource fixed to ads.event.PlayerEvent subscriptions.
 */
package app.event;

import ads.event.PlayerEvent;

public interface TypedEventSource extends EventSource<PlayerEvent> {
}
