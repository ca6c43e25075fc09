/*
 * Suspending body that runs one license update for the manager's offline content. create copies
 * the manager and forceUpdate into a new instance for each start, and invoke runs invokeSuspend on
 * that copy. invokeSuspend builds an updater from the manager's content and user agent plus the
 * force flag, with no stream key list. License warnings go through the manager's drmErrorLogger
 * and release failures through triggerToast. It returns whatever updateLicense returns.
 */
package app.offline2;

import dq.d_2;
import fq.e_2;
import kotlin.Unit;

@e_2(c = "com.bitmovin.player.offline.service.DefaultOfflineDrmLicenseManager$updateDrm$drmUpdated$1", f = "OfflineDrmLicenseManager.kt", l = {}, m = "invokeSuspend")
public final class DrmUpdateCoroutine extends fq.i_2 implements kq.p_2 {
    public final boolean forceUpdate;

    public final OfflineDrmLicenseManager manager;

    public DrmUpdateCoroutine(OfflineDrmLicenseManager offlineDrmLicenseManager, boolean z, d_2<? super DrmUpdateCoroutine> dVar) {
        super(2, (d_2) dVar);
        this.manager = offlineDrmLicenseManager;
        this.forceUpdate = z;
    }

    @Override
    public final d_2<Unit> create(Object obj, d_2<?> d_2Var) {
        return (d_2<Unit>) (d_2) new DrmUpdateCoroutine(this.manager, this.forceUpdate, (d_2) d_2Var);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrmUpdateCoroutine) (Object) create((vq.d0_2) obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j8.f_2.o(obj);
        OfflineDrmLicenseManager offlineDrmLicenseManager = this.manager;
        try {
            return new DrmLicenseUpdater(offlineDrmLicenseManager.offlineContent, offlineDrmLicenseManager.userAgent, this.forceUpdate, null, new LicenseErrorListenerAdapter(offlineDrmLicenseManager.drmErrorLogger), this.manager.doRenewDrmLicense, new ReleaseFailedListenerAdapter(this.manager.triggerToast)).updateLicense();
        } catch (java.io.IOException | InterruptedException e) {
            // Handed on unwrapped, as the coroutine machinery expects.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the original exception leaves as
        // it is. The RuntimeException return type only exists so that callers can write throw.
        throw (T) thrown;
    }
}
