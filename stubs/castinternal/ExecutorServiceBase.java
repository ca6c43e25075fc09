// Stand-in for the executor service base class of the Cast SDK's internals under an invented
// name; extends java.util.concurrent.AbstractExecutorService, which does the work.
package castinternal;

import java.util.concurrent.AbstractExecutorService;

public abstract class ExecutorServiceBase extends AbstractExecutorService {
}
