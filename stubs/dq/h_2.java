// Stand-in for Kotlin's empty coroutine context (kotlin.coroutines.EmptyCoroutineContext) under its
// obfuscated name: a is the real EmptyCoroutineContext.INSTANCE.
package dq;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class h_2 {
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private h_2() {
    }
}
