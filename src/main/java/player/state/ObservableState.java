package player.state;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public interface ObservableState<T> {

    StateFlow<T> getFlow();

    /**
     * The same flow, under the name most callers use.
     */
    default StateFlow<T> asFlow() {
        return getFlow();
    }

    /** The same flow, under the names the other callers use. */
    default StateFlow<T> flow() {
        return getFlow();
    }

    default StateFlow<T> stateFlow() {
        return getFlow();
    }

    T getValue();

    /**
     * Replaces the value with the function's result, computed from the current value.
     */
    void update(Function1<? super T, ?> function1);
}
