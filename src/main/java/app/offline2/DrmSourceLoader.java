/*
 * Starts background license updates for offline sources. init must run before startLoad, which
 * throws an uninitialized-property exception if the user agent or the I/O handler is still null.
 * Each startLoad builds a fresh updater with forced update, the given stream keys, no-op error and
 * release listeners, and the download logger's info method. It then posts that updater to the I/O
 * handler.
 */
package app.offline2;

import android.os.Handler;
import app.error.ErrorCodeType;
import com.bitmovin.android.exoplayer2.offline.StreamKey;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import ls.b_2;
import media.parcel.MediaSourceConfig;
import kotlin.Unit;

public final class DrmSourceLoader {
    /**
     * One listener instance is shared by every updater this loader starts.
     */
    public final UpdateListener eventListener = new UpdateListener(this);
    public Function3<? super String, ? super ErrorCodeType, ? super String[], Unit> errorListener;
    public Handler ioHandler;
    public String userAgent;
    public boolean useCache;

    /** Sets the thread the updates run on, the user agent and the listener of update errors. */
    public final void init(Handler ioHandler, String userAgent, Function3 errorListener) {
        this.ioHandler = ioHandler;
        this.userAgent = userAgent;
        this.errorListener = errorListener;
    }

    public final void startLoad(MediaSourceConfig mediaSourceConfig, List<? extends StreamKey> list) {
        // userAgent is checked before the handler, so when neither has been set the exception
        // names userAgent.
        String str = this.userAgent;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userAgent");
            throw null;
        }
        b_2 logger = DownloadLogs.LOG;
        DrmLicenseUpdater drmLicenseUpdater = new DrmLicenseUpdater(mediaSourceConfig, str, true, list, NoOpDrmErrorListener.INSTANCE, logger::info, NoOpDrmReleaseListener.INSTANCE);
        // The listener is set after construction and before posting, so the updater already holds
        // it when it runs on the I/O thread.
        drmLicenseUpdater.listener = this.eventListener;
        Handler handler = this.ioHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ioHandler");
            throw null;
        }
        handler.post(drmLicenseUpdater);
    }

    /** Lets the updater hand its errors to the owner's error listener. */
    public static final class UpdateListener implements DrmLicenseUpdater.DrmUpdateListener {
        public final DrmSourceLoader owner;

        public UpdateListener(DrmSourceLoader owner) {
            this.owner = owner;
        }
    }
}
