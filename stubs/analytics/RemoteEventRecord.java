// Stand-in for the media engine's player-released event under an invented name: tells a listener
// that the player was released at its event time. It hands on to nothing.
package analytics;

public class RemoteEventRecord implements RemotePlayer.Event {
    public final EventListener.EventTime eventTime;

    public RemoteEventRecord(EventListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(EventListener listener) {
        listener.onPlayerReleased(this.eventTime);
    }
}
