// Stand-in for an outside message channel under an invented name (no registry serves it): hands
// what it receives to its handler. It hands on to nothing else.
package channels;

public class Channel {
    /** Works through the channel's messages. */
    public interface Handler {
        void process();

        void handle(String message);
    }

    public Handler handler;
}
