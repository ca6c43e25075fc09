// Stand-in for the coroutines library's scope helpers (kotlinx.coroutines.CoroutineScopeKt) under
// their obfuscated name; n is cancel without a cause, handed on to the real CoroutineScopeKt.
package c9;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class b_2 {
    private b_2() {
    }

    public static void n(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
