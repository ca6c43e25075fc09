package ads.event;

/**
 * Base class for all emitted events.
 */
public abstract class Event {

    /**
     * The time at which this event was created, in milliseconds since the epoch.
     */
    public long timestamp = System.currentTimeMillis();
}
