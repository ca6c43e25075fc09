/*
 * Listener-side bus interface fixed to CastEvent listeners.
 */
package app.event;

import castevent.CastEvent;

public interface ExternalEventBus extends EventBus<CastEvent> {
}
