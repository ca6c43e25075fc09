package app.schedule;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** Listener that is driven by position updates and reports timed values through a callback. */
public interface ClockListener<T> {
    /**
     * Called when the current position moves forward during regular playback.
     *
     * @param timeMs The current position.
     */
    void onTimeUpdate(long timeMs);

    /**
     * Called when the current position jumps to a new one.
     *
     * @param seekTimeMs The new position.
     */
    void onSeek(long seekTimeMs);

    /**
     * The callback receives an event's start time first and its value second.
     */
    void setCallback(Function2<? super Long, ? super T, Unit> callback);

    /**
     * Resets the last known position.
     */
    void reset();

    void enable();

    void disable();
}
