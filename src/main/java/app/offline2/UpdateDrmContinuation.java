/*
 * Holds resumption state for the manager's updateOfflineLicense. invokeSuspend stores the result,
 * sets the sign bit of label and calls updateOfflineLicense again with itself, so the call resumes
 * rather than starting over.
 */
package app.offline2;

import dq.d_2;
import fq.c_2;
import fq.e_2;

@e_2(c = "com.bitmovin.player.offline.service.DefaultOfflineDrmLicenseManager", f = "OfflineDrmLicenseManager.kt", l = {229}, m = "updateDrm")
public final class UpdateDrmContinuation extends c_2 {
    public OfflineDrmLicenseManager loader;
    public final OfflineDrmLicenseManager host;
    public Object result;
    public int label;

    public UpdateDrmContinuation(OfflineDrmLicenseManager offlineDrmLicenseManager, d_2<? super UpdateDrmContinuation> dVar) {
        super((d_2) dVar);
        this.host = offlineDrmLicenseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.updateOfflineLicense(false, this);
    }
}
