// Stand-in for an outside value-with-timestamp pair (not served by any registry); the timestamp
// Long.MIN_VALUE + 1 means unset. Plain state.
package timing;

public final class TimedEntry {
    public final long timestamp;
    public final Object value;

    public TimedEntry(long timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
