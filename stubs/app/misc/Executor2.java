// Stand-in for an outside SDK's shared background executor (outside code no registry serves
// under this name): a pool of the given number of threads. Hands on to
// java.util.concurrent.ScheduledThreadPoolExecutor.
package app.misc;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class Executor2 extends ScheduledThreadPoolExecutor {
    public Executor2(int threads) {
        super(threads);
    }
}
