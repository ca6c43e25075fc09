package ads.event;

/**
 * Generic listener for emitted events.
 */
public interface EventListener<E extends Event> {

    /**
     * Called with each event delivered to this listener.
     *
     * @param event The occurred event
     */
    void onEvent(E event);
}
