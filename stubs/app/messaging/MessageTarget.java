// Stand-in for an outside messaging target under an invented name (no registry serves it): only
// its Callback, told of an event with its extra data. Hands on to nothing.
package app.messaging;

public final class MessageTarget {
    private MessageTarget() {
    }

    public interface Callback {
        void handleEvent(Object event, Object extra);
    }
}
