// Stand-in for the media engine's listener set under an invented name: only its Event, the
// action a queued event runs on each listener. Hands on to nothing.
package app.media.util;

public final class ListenerQueue {
    private ListenerQueue() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
