// Stand-in for the coroutines library's per-thread event loop holder
// (kotlinx.coroutines.ThreadLocalEventLoop) under the name the files import; hands on to it.
package concurrency;

import kotlinx.coroutines.EventLoop;

public final class ThreadLocalEventLoop {
    private ThreadLocalEventLoop() {
    }

    /** The calling thread's event loop, made on first use. */
    public static EventLoop getEventLoop() {
        return kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
    }
}
