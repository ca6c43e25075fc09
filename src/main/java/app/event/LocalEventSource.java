/*
 * An EventSource fixed to the Event type.
 */
package app.event;

import ads.event.Event;

public interface LocalEventSource extends EventSource<Event> {
}
