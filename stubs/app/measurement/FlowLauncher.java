// Stand-in for the coroutines library's launchIn (kotlinx.coroutines.flow.FlowKt) under an invented
// name: collects the flow in a new coroutine of the scope; hands on to the real one.
package app.measurement;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowLauncher {
    private FlowLauncher() {
    }

    public static <T> Job launchIn(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
