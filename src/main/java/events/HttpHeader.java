/*
 * Cannot be instantiated; it only namespaces Callback, whose one method takes any Object.
 */
package events;

/**
 * Holds Callback, the hook through which the bridge actions are handed the object they work on
 * (a PlayerControl).
 */
public final class HttpHeader {
    private HttpHeader() {
    }

    public interface Callback {
        void invoke(Object value);
    }
}
