// Stand-in for the coroutines library's Handler-dispatcher file class
// (kotlinx.coroutines.android.HandlerDispatcherKt) under an invented name. Its callers read marker
// only so that the class is set up before they make a Handler dispatcher; reading it sets up the
// real class (its Main dispatcher) the same way.
package app.coroutines.handler;

import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class HandlerSchedulers {
    /**
     * Never set here, so it always reads 0.
     */
    public static int marker;

    static {
        Object main = HandlerDispatcherKt.Main;
    }

    private HandlerSchedulers() {
    }
}
