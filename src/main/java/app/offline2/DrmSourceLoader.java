package app.offline2;

import android.os.Handler;
import app.dispatch.t0_2;
import java.util.List;
import app.misc.gi_2;
import app.offline2.b0_2;
import app.offline2.c0_2;
import app.offline2.d0_2;
import app.offline2.z_2;
import ls.b_2;
import zp.p_2;

public final class DrmSourceLoader {
    public final z_2.a_2 eventListener = new z_2.a_2() {

        public void onOfflineLicenseUpdated() {
        }
    };
    public kq.q_2<? super String, ? super r3.b_2, ? super String[], p_2> errorListener;
    public Handler ioHandler;
    public String userAgent;
    public boolean useCache;

    /**
     * userAgent and ioHandler must be set first. If either is unset, the method throws before
     * anything is posted.
     */
    public final void startLoad(v7.a_2 mediaSourceConfig, List<? extends f2.u_2> list) {
        String str = this.userAgent;
        if (str == null) {
            gi_2.n("userAgent");
            throw null;
        }
        b_2 logger = d0_2.a;
        z_2 drmLicenseUpdater = new z_2(mediaSourceConfig, str, true, list, c0_2.a, t0_2.e, b0_2.a);
        // The listener must be attached before posting, or the task could run without it.
        drmLicenseUpdater.i = this.eventListener;
        Handler handler = this.ioHandler;
        if (handler == null) {
            gi_2.n("ioHandler");
            throw null;
        }
        // The updater runs later on the handler's thread, not inside this call.
        handler.post(drmLicenseUpdater);
    }
}
