package app.schedule;

/**
 * TimedEventSink extends the ClockListener interface with a way for clients to add new TimedValue
 * events to its queue.
 */
public interface TimedEventSink<T> extends ClockListener<T> {

    /**
     * Add a new event to the events list.
     *
     * @param event The value to trigger the callback with.
     * @param startTimeMs The start time of the TimedValue event.
     * @param durationMs The duration of the TimedValue event.
     */
    void add(T event, long startTimeMs, long durationMs);

    /** Clears the list of all pending events. */
    void clear();
}
