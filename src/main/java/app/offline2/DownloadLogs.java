package app.offline2;

import app.misc.gi_2;

public final class DownloadLogs {

    public static final ls.b_2 LOG;

    static {
        // The logger is named after DrmLicenseUpdater, so every user of LOG logs under that class.
        ls.b_2 logger = ls.c_2.d(DrmLicenseUpdater.class);
        gi_2.e(logger, "getLogger(T::class.java)");
        LOG = logger;
    }
}
