// Stand-in for the coroutines library's Handler-dispatcher file class
// (kotlinx.coroutines.android.HandlerDispatcherKt) under its obfuscated name. Its callers read a
// only so that the class is set up before they make a Handler dispatcher; reading it sets up the
// real class (its Main dispatcher) the same way.
package wq;

import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class e_2 {
    public static int a;

    static {
        Object main = HandlerDispatcherKt.Main;
    }

    private e_2() {
    }
}
