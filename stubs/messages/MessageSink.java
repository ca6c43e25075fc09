// Stand-in for outside messaging code under an invented name (no registry serves it): a sink
// that keeps its listeners by message key. Plain state.
package messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSink {
    /** What a message carries. */
    public interface Envelope {
    }

    /** Told of each envelope sent under the key it subscribed to. */
    public interface Listener {
        void onMessage(Envelope envelope);
    }

    public final Map<Object, List<Listener>> listeners = new HashMap<>();

    public synchronized void subscribe(Object message, Listener listener) {
        List<Listener> list = listeners.get(message);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(message, list);
        }
        list.add(listener);
    }
}
