// Stand-in for an outside message dispatcher under an invented name (no registry serves it):
// DEFAULT keeps the sinks registered with it, each once. Plain state.
package app.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MessageDispatcher {
    public static final MessageDispatcher DEFAULT = new MessageDispatcher();

    public final Set<MessageSink> sinks = new LinkedHashSet<>();

    public void register(MessageSink sink) {
        sinks.add(sink);
    }
}
