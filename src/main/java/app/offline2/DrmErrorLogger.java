package app.offline2;

import app.misc.gi_2;
import app.offline2.i_2;
import lq.k_2;
import zp.p_2;

/**
 * Two-argument callback taking a media error code and a message. Both must be non-null, and both
 * are checked before anything is forwarded.
 */
public final class DrmErrorLogger extends k_2 implements kq.p_2 {
    public final i_2 owner;

    public DrmErrorLogger(i_2 offlineDrmLicenseManager) {
        super(2);
        this.owner = offlineDrmLicenseManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r3.i_2 mediaError2 = (r3.i_2) obj;
        String str = (String) obj2;
        gi_2.f(mediaError2, "code");
        gi_2.f(str, "message");
        // Every license warning is forwarded as a general error.
        owner.m.invoke(r3.e_2.General, str);
        return p_2.a;
    }
}
