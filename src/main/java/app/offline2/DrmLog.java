package app.offline2;

import ls.b_2;
import ls.c_2;

public final class DrmLog {
    /**
     * A single logger named after OfflineDrmLicenseManager, created once when DrmLog loads.
     */
    public static final b_2 LOG = c_2.d(OfflineDrmLicenseManager.class);
}
