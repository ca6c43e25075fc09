// Stand-in for two library helpers under an invented name: Kotlin's listOf(element) and the
// coroutines library's CoroutineContext.ensureActive(). Hands on to kotlin.collections.CollectionsKt
// and kotlinx.coroutines.JobKt.
package common;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** A read-only list holding only element. */
    public static <T> List<T> toSingletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Throws the job's cancellation exception when the context's job is no longer active. */
    public static void checkContext(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
