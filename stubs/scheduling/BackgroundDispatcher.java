// Stand-in for the coroutines library's IO dispatcher object
// (kotlinx.coroutines.scheduling.DefaultIoScheduler, which Dispatchers.IO gives) under an invented
// name: INSTANCE is the real Dispatchers.IO.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private BackgroundDispatcher() {
    }
}
