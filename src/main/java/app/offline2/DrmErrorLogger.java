/*
 * A two-argument callback whose owner supplies the triggerToast callback. invoke throws if the
 * code or the message is null before anything is forwarded, and it returns Unit.
 */
package app.offline2;

import kotlin.jvm.internal.Intrinsics;
import lq.k_2;
import kotlin.Unit;

public final class DrmErrorLogger extends k_2 implements kq.p_2 {
    public final OfflineDrmLicenseManager owner;

    public DrmErrorLogger(OfflineDrmLicenseManager offlineDrmLicenseManager) {
        super(2);
        this.owner = offlineDrmLicenseManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.error.MediaError2 mediaError2 = (app.error.MediaError2) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(mediaError2, "code");
        Intrinsics.checkNotNullParameter(str, "message");
        // Every license warning is forwarded as a general error.
        owner.triggerToast.invoke(app.error.DrmError.General, str);
        return Unit.INSTANCE;
    }
}
