// Stand-in for the media engine's analytics listener under an invented name: told when the player
// is released; EventTime is when an event happened. It decodes nothing and hands on to nothing.
package analytics;

public interface EventListener {
    /** When an event happened, in elapsed real time. */
    class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    /** The player was released (a default no-op). */
    default void onPlayerReleased(EventTime eventTime) {
    }
}
