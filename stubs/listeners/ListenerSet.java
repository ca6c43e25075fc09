// Stand-in for the media engine's listener set under an invented name: only its Event, the action
// run on each listener. Hands on to the readable-named bitmovinutil.ListenerList, whose Event it
// extends, so an event made under this name runs on that set's listeners.
package listeners;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event extends bitmovinutil.ListenerList.Event {
    }
}
