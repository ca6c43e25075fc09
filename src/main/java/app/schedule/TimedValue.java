/*
 * Holds a value with a start time and an end equal to start plus duration; start 1000 with
 * duration 500 gives end 1500.
 */
package app.schedule;

public final class TimedValue<T> {
    public final T value;
    public final long startTime;
    public final long endTime;

    public TimedValue(T value, long startTime, long durationMs) {
        this.value = value;
        this.startTime = startTime;
        this.endTime = startTime + durationMs;
    }
}
