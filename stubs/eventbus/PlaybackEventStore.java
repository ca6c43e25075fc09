// Stand-in for the analytics collector's event store of one session (a library no registry here
// serves): keeps the session listeners added to it. Plain state; hands on to nothing.
package eventbus;

import collector.EventDispatcher;

import core.SessionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaybackEventStore implements EventDispatcher {
    public final List<SessionListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(SessionListener listener) {
        listeners.add(listener);
    }
}
