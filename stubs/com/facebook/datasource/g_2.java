// Stand-in for Kotlin's addSuppressed (kotlin.ExceptionsKt), outlined by the build under
// com.facebook.datasource; d hands on to kotlin.ExceptionsKt.addSuppressed.
package com.facebook.datasource;

import kotlin.ExceptionsKt;

public final class g_2 {
    private g_2() {
    }

    /** Attaches suppressed to error. */
    public static void d(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }
}
