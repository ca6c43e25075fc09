// Stand-in for the second media engine copy's analytics listener under an invented name; extends
// the first copy's stand-in (analytics.EventListener), whose event time EventTime extends.
package playback;

public interface PlaybackListener extends analytics.EventListener {
    /** When an event happened, in elapsed real time. */
    class EventTime extends analytics.EventListener.EventTime {
        public EventTime(long realtimeMs) {
            super(realtimeMs);
        }
    }
}
