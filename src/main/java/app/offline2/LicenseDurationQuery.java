/*
 * Wraps OfflineDrmLicenseManager.getRemainingOfflineLicenseDuration as a one-argument function
 * over a byte array, bound to the receiver given to the constructor. invoke casts its argument to
 * byte[] and rethrows any Throwable unchanged, checked ones included, through rethrowUnchecked.
 */
package app.offline2;

import app.offline.model.DrmLicenseInformation;

public final class LicenseDurationQuery extends lq.j_2 implements kq.l_2 {
    public LicenseDurationQuery(Object receiver) {
        super(1, receiver, OfflineDrmLicenseManager.class, "getRemainingOfflineLicenseDuration", "getRemainingOfflineLicenseDuration([B)Lcom/bitmovin/player/api/offline/DrmLicenseInformation;", 0);
    }

    @Override
    public final Object invoke(Object licenseKey) {
        try {
            return ((OfflineDrmLicenseManager)this.receiver).getRemainingOfflineLicenseDuration((byte[]) licenseKey);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked DRM exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
