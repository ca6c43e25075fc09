package player.state;

import app.functions.Function1;

import flow.StateFlow;

public interface ObservableState<T> {

    StateFlow<T> getFlow();

    T getValue();

    /**
     * Replaces the value with the function's result, computed from the current value.
     */
    void update(Function1<? super T, ? extends T> function1);
}
