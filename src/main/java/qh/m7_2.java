/*
 * Executor service that forwards execution, shutdown and termination queries to a wrapped
 * ExecutorService without adding behavior of its own. The constructor rejects a null delegate at
 * once, so every forwarded call has a target.
 */
package qh;

import castinternal.ExecutorServiceBase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class m7_2 extends ExecutorServiceBase {
    public final ExecutorService a;

    public m7_2(ExecutorService executorService) {
        Objects.requireNonNull(executorService);
        this.a = executorService;
    }

    @Override
    public final String toString() {
        // The result is the default object string followed by the delegate's string in square
        // brackets.
        return androidx.fragment.app.a_2.a(super.toString(), "[", String.valueOf(this.a), "]");
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.a.awaitTermination(timeout, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.a.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.a.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.a.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.a.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        // Returns the list the delegate reports for tasks that never started.
        return this.a.shutdownNow();
    }
}
