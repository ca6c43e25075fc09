package player.state;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public interface ObservableState<T> {

    StateFlow<T> getFlow();

    T getValue();

    /**
     * Replaces the value with the function's result, computed from the current value.
     */
    void update(Function1<? super T, ? extends T> function1);
}
