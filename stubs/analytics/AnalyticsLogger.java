// Stand-in for the media engine's debug event logger (an analytics listener that writes engine
// events to the log), under the name the player imports. It implements the engine stand-in's
// analytics listener (d1.b_2) and hands what it receives on to android.util.Log.
package analytics;

import android.util.Log;

import java.io.IOException;

import d1.b_2;

public final class AnalyticsLogger implements b_2 {
    private static final String TAG = "EventLogger";

    public AnalyticsLogger() {
    }

    /**
     * This stub writes only load errors, as the bare text loadError. ExoPlayer's EventLogger also
     * logs many other events and puts the event time into each message.
     */
    @Override
    public void D0(b_2.a_2 eventTime, h2.n_2 loadData, IOException error) {
        Log.e(TAG, "loadError", error);
    }
}
