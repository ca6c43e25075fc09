// Stand-in for the media engine's download service (the Android service that runs the download
// manager), under its short name. It downloads nothing by itself; it extends the real-named
// DownloadService, whose intents and updater it shares.
package f2;

import android.content.Context;
import android.content.Intent;

import com.bitmovin.android.exoplayer2.offline.DownloadService;

public abstract class m_2 extends DownloadService {
    /** An intent that starts the service class with the action. */
    public static Intent h(Context context, Class<? extends DownloadService> clazz, String action) {
        return getIntent(context, clazz, action);
    }

    /** Stops the service. */
    public void m() {
        stopSelf();
    }
}
