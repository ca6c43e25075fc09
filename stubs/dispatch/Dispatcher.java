// Stand-in for a dispatcher of queued tasks (not served under this name), under an invented name:
// only its Token, which is told when a dispatched task has finished, so the next one may start.
package dispatch;

public final class Dispatcher {
    private Dispatcher() {
    }

    public interface Token {
        void finished();
    }
}
