package app.offline2;

import app.misc.gi_2;
import lq.k_2;
import zp.p_2;

/**
 * Turns a license manager error message into error details and hands them to the offline event
 * listener.
 */
public final class DrmResultMapper extends k_2 implements kq.l_2 {
    public final i4.e_2 sink;
    public final l4.c_2 session;

    public DrmResultMapper(i4.e_2 offlineEventListener, l4.c_2 sourceConfig) {
        super(1);
        this.sink = offlineEventListener;
        this.session = sourceConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        r3.c_2 errorDetails;
        t3.d_2.a_2 errorMessage = (t3.d_2.a_2) obj;
        gi_2.f(errorMessage, "it");
        // Only the two DRM codes are mapped to the DRM error type. Every other code is passed
        // through unchanged inside generic details.
        switch (errorMessage.b) {
            case DrmGeneral:
                errorDetails = new t3.f_2.p_2(r3.h_2.DrmGeneral, errorMessage.c, errorMessage.d);
                break;
            case DrmUnsupported:
                errorDetails = new t3.f_2.p_2(r3.h_2.DrmUnsupported, errorMessage.c, errorMessage.d);
                break;
            default:
                errorDetails = new i4.f_2(errorMessage.b, errorMessage.c, errorMessage.d);
                break;
        }
        this.sink.a(errorDetails);
        return p_2.a;
    }
}
