// Stand-in for Kotlin's not-null assertion failure (kotlin.jvm.internal.Intrinsics.throwNpe) under
// an invented name; fail hands on to the real one.
package app.failure;

import kotlin.jvm.internal.Intrinsics;

public final class Failures {
    private Failures() {
    }

    public static void fail() {
        Intrinsics.throwNpe();
    }
}
