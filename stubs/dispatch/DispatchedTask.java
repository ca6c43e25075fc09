// Stand-in for a task handed to a backing executor (not served under this name; the coroutines
// library's class of the same simple name is another thing): runs the runnable, then tells the
// dispatcher's token it has finished, even when the runnable throws.
package dispatch;

public final class DispatchedTask implements Runnable {
    private final Runnable runnable;
    private final Dispatcher.Token token;

    public DispatchedTask(Runnable runnable, Dispatcher.Token token) {
        this.runnable = runnable;
        this.token = token;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            token.finished();
        }
    }
}
