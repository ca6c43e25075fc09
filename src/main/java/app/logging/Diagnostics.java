package app.logging;

import app.measurement.h0_2;

import app.misc.gi_2;

import zp.j_2;

public final class Diagnostics {

    public static final j_2 logger = (j_2) h0_2.d(
        DiagnosticsFactory.INSTANCE
    );

    public static void log(String message) {
        gi_2.f(message, "message");
    }

}
