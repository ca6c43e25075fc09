// Stand-in for the media engine's RunnableFutureTask (work run once on another thread whose
// result or error the caller waits for, and which can be canceled), under the name this package
// gives it. It decodes and renders nothing; subclasses do the work in doWork.
package mediautil;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public abstract class BackgroundTask implements Runnable {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Thread worker;
    private volatile boolean canceled;
    private Object result;
    private Throwable error;

    /** The work; its result is what get returns. */
    public abstract Object doWork() throws IOException;

    @Override
    public final void run() {
        worker = Thread.currentThread();
        try {
            if (!canceled) {
                result = doWork();
            }
        } catch (Throwable e) {
            error = e;
        } finally {
            worker = null;
            done.countDown();
        }
    }

    /** Waits for the work; throws its error wrapped, or when it was canceled. */
    public final Object get() throws InterruptedException, ExecutionException {
        done.await();
        if (canceled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }

    /** Stops the work: it does not start, or its thread is interrupted. */
    public final void cancel() {
        canceled = true;
        Thread thread = worker;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
