package app.event;

import cast.CastEvent;

/**
 * Bus whose listener side carries CastEvent values.
 */
public interface ExternalEventBus extends EventBus<CastEvent> {
}
