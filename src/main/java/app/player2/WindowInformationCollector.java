/*
 * Flow collector that hands each emitted value, cast to WindowInformation, to the stored action,
 * then returns Unit, so it completes without suspending. A value of any other type fails with
 * ClassCastException.
 */
package app.player2;

import app.time.WindowInformation;
import core.UnitResult;
import coroutines.SuspendContinuation;
import flows.FlowValueCollector;
import functions.OneArgFunction;
import kotlin.Unit;

public final class WindowInformationCollector<T> implements FlowValueCollector {
    public final OneArgFunction<WindowInformation, UnitResult> action;

    @SuppressWarnings("unchecked")
    public WindowInformationCollector(OneArgFunction<? super WindowInformation, UnitResult> action) {
        // The unchecked cast only widens the action's static parameter type; at runtime invoke
        // still receives WindowInformation values.
        this.action = (OneArgFunction<WindowInformation, UnitResult>) action;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        WindowInformation windowInformation = (WindowInformation) value;
        this.action.invoke(windowInformation);
        return Unit.INSTANCE;
    }
}
