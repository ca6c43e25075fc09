/*
 * Creates the shared LOG once in the static initializer and null-checks it, so LOG is never null
 * once the class has loaded.
 */
package app.offline2;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadLogs {

    public static final ls.b_2 LOG;

    static {
        ls.b_2 logger = ls.c_2.d(DrmLicenseUpdater.class);
        Intrinsics.checkNotNullExpressionValue(logger, "getLogger(T::class.java)");
        LOG = logger;
    }
}
