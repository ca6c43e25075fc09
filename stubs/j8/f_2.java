// Stand-in for a build-merged helpers class under its obfuscated name; the members here are
// Kotlin's: o is throwOnFailure (kotlin.ResultKt) and c is closeFinally (kotlin.io.CloseableKt),
// each handing on to the real one. (Its member a, called on stream keys, is not Kotlin's.)
package j8;

import java.io.Closeable;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class f_2 {
    private f_2() {
    }

    /** throwOnFailure: rethrows when the result is a failure. */
    public static void o(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** closeFinally: closes, adding a close failure to the cause as suppressed when there is one. */
    public static void c(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
