// Stand-in for the coroutines library's last-resort handler for uncaught coroutine errors
// (kotlinx.coroutines.internal handleUncaughtCoroutineException) under an invented name; hands on
// to it.
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public final class ExceptionFallback {
    private ExceptionFallback() {
    }

    /** Passes error to the platform's handlers and the thread's uncaught exception handler. */
    public static void handle(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, error);
    }
}
