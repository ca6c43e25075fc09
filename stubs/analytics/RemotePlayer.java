// Stand-in for the media engine's analytics collector under an invented name: queues events for
// its listeners and hands them on when flushed. It decodes nothing and hands on to nothing else.
package analytics;

import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class RemotePlayer {
    /** An event handed to each listener. */
    public interface Event {
        void invoke(EventListener listener);
    }

    /** The collector's listeners and the events waiting for them. */
    public static class Listeners {
        public final List<EventListener> listeners = new ArrayList<>();
        public final ArrayDeque<Event> queued = new ArrayDeque<>();

        public void flushEvents() {
            Event event;
            while ((event = this.queued.poll()) != null) {
                for (EventListener listener : new ArrayList<>(this.listeners)) {
                    event.invoke(listener);
                }
            }
        }
    }

    public final Listeners listeners = new Listeners();

    public EventListener.EventTime getCurrentEventTime() {
        return new EventListener.EventTime(SystemClock.elapsedRealtime());
    }

    /**
     * This stub ignores eventTime and eventFlag and only queues the event, so no listener hears it
     * until flushEvents runs. ExoPlayer's collector records the time under the flag and flushes
     * right away.
     */
    public void dispatchEvent(EventListener.EventTime eventTime, int eventFlag, Event event) {
        this.listeners.queued.add(event);
    }
}
