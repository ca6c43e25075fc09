/*
 * Event emitter whose emit accepts any subtype of its event type.
 */
package source;

import ads.event.Event;
import ads.event.EventEmitter;

public interface TrackSource<T extends Event> extends EventEmitter<T> {
    <E extends T> void emit(E item);
}
