/*
 * Holds one observable value in a MutableStateFlow and hands it out typed as StateFlow. update
 * applies the function to the current value and writes the result with compare-and-set. It loops
 * until no other write has changed the value in between.
 */
package player.state;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import util.Util;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;


public final class StateHolder<T> implements ObservableState<T> {

    public final MutableStateFlow flow;

    public StateHolder(T t) {
        this.flow = (MutableStateFlow) Util.toMutableFlow(t);
    }

    // Retries until the compare-and-set succeeds; null values are passed as the NULL sentinel.
    public void update(Function1<? super T, ?> function) {

        Intrinsics.checkNotNullParameter(function, "function");

        MutableStateFlow flow = this.flow;

        while (true) {
            final Object oldValue = flow.getValue();
            // Under contention the function can run more than once, so it should compute only from
            // its argument, without side effects.
            final Object newValue = function.invoke((T) oldValue);
            if ((oldValue == null) ?
					(newValue == null ?
					 flow.compareAndSet(NullSurrogateKt.NULL, NullSurrogateKt.NULL) : flow.compareAndSet(NullSurrogateKt.NULL, newValue))
					: (newValue == null ?
					   flow.compareAndSet(oldValue, NullSurrogateKt.NULL) : flow.compareAndSet(oldValue, newValue)))
                return;
            // On the next pass the latest value is read again before the function is applied.
            flow = this.flow;
        }

    }

    public T getValue() {
        return (T) this.flow.getValue();
    }

    public StateFlow<T> getFlow() {
        return this.flow;
    }
}
