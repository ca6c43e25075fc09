// Stand-in for Kotlin's Result failure builder (kotlin.ResultKt.createFailure) under an invented
// name; hands on to the real function.
package failure;

import kotlin.ResultKt;

public final class Failures {
    private Failures() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
