// Stand-in for outside messaging code under an invented name (no registry serves it): a target
// pairing its sink with the dispatcher that hands envelopes to the sink's listeners.
package messages;

import java.util.ArrayList;
import java.util.List;

public class MessageTarget {
    public final MessageSink sink = new MessageSink();
    public final Dispatcher dispatcher = new Dispatcher();

    /** Hands an envelope to every listener subscribed to its key. */
    public final class Dispatcher {
        public void dispatch(Object key, MessageSink.Envelope envelope) {
            List<MessageSink.Listener> current;
            synchronized (sink) {
                List<MessageSink.Listener> list = sink.listeners.get(key);
                current = list != null ? new ArrayList<>(list) : new ArrayList<MessageSink.Listener>();
            }
            for (MessageSink.Listener listener : current) {
                listener.onMessage(envelope);
            }
        }
    }
}
