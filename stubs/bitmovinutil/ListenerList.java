// Stand-in for the media engine's listener set (the player's listeners, told of events in the
// order they were added) under the readable name the project's files use. It decodes and renders
// nothing; it keeps the listeners in a list and runs each event on them at once.
package bitmovinutil;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerList<T> {
    /** An event run on each listener. */
    public interface Event {
        void invoke(Object listener);
    }

    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();
    private boolean released;

    /** Adds a listener. */
    public void a(T listener) {
        if (!released && listener != null) {
            listeners.add(listener);
        }
    }

    /** Removes a listener. */
    public void e(T listener) {
        listeners.remove(listener);
    }

    /** Releases the set: listeners are dropped and later events are ignored. */
    public void d() {
        listeners.clear();
        released = true;
    }

    /** Runs the event (of the given kind) on every listener. */
    public void f(int eventFlag, Event event) {
        // eventFlag is ignored here; the engine's ListenerSet keeps it, and queues events raised
        // during dispatch until the running ones finish.
        if (released) {
            return;
        }
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }

    /** Number of listeners. */
    public int size() {
        return listeners.size();
    }
}
