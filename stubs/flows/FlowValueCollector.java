// Stand-in for the coroutines library's FlowCollector (kotlinx.coroutines.flow.FlowCollector) under
// an invented name; extends the real interface. The files declare emit with the Continuation
// stand-in (coroutines.SuspendContinuation), so the real emit, which the flow calls, hands on to
// it; a continuation that is not one is passed through one that forwards to it.
package flows;

import coroutines.SuspendContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public interface FlowValueCollector<T> extends FlowCollector<T> {
    Object emit(Object value, SuspendContinuation continuation);

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        if (continuation instanceof SuspendContinuation) {
            return emit((Object) value, (SuspendContinuation) continuation);
        }
        final Continuation<? super Unit> target = continuation;
        return emit((Object) value, new SuspendContinuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        });
    }
}
