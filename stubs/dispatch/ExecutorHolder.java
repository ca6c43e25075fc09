// Stand-in for a holder of a backing executor (not served under this name), under an invented
// name: tasks handed to it run on executor.
package dispatch;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
