// Stand-in for Kotlin's coroutine intrinsic intercepted (kotlin.coroutines.intrinsics.IntrinsicsKt)
// under an invented name: the continuation as wrapped by its context's dispatcher; hands on to the
// real one.
package helpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
