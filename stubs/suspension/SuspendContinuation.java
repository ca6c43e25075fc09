// Stand-in for Kotlin's Continuation (kotlin.coroutines.Continuation) under an invented name;
// extends the real interface. of() takes a real continuation under this name, handing its calls on.
package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface SuspendContinuation<T> extends Continuation<T> {
    /** The continuation under this name: itself if it has it, else a view that hands every call on. */
    @SuppressWarnings("unchecked")
    static <T> SuspendContinuation<T> of(Object continuation) {
        if (continuation == null || continuation instanceof SuspendContinuation) {
            return (SuspendContinuation<T>) continuation;
        }
        Continuation<T> real = (Continuation<T>) continuation;
        return new SuspendContinuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
