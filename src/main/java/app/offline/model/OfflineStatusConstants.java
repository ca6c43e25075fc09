/*
 * Event emitter interface holding INITIAL_VALUE, computed as 0 by a static method when the
 * interface initializes.
 */
package app.offline.model;

import ads.event.EventEmitter;
import ads.event.Message2;

public interface OfflineStatusConstants extends EventEmitter<Message2> {
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }
}
