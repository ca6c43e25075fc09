/*
 * Callback interface that receives one PlayerEvent subtype through onEvent.
 */
package app.event;

public interface EventListener<E extends PlayerEvent> {
    void onEvent(E event);
}
