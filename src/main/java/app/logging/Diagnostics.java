/*
 * Holds a j_2 obtained by passing DiagnosticsFactory.INSTANCE to h0_2.d, while log only checks
 * that its message is non-null.
 */
package app.logging;

import app.measurement.h0_2;

import kotlin.jvm.internal.Intrinsics;

import zp.j_2;

public final class Diagnostics {

    public static final j_2 logger = (j_2) h0_2.d(
        DiagnosticsFactory.INSTANCE
    );

    public static void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

}
