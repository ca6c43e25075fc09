// Stand-in for Kotlin's Result check throwOnFailure (kotlin.ResultKt) under an invented name:
// throws the exception of a failure; hands on to the real one.
package app.results;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
