// Stand-in for the measurement SDK's session tracker under an invented name (an outside internal
// no registry serves): its work runs on the worker thread of its handler; it holds the runtime,
// the paused state, the session timer, the pause watcher and the time recorder. Hands on to
// MeasurementRuntime and android.os.Handler.
package app.measurement;

import android.os.Handler;
import android.os.Looper;

public class AdvertisingConfigSurrogate {
    public final MeasurementRuntime runtime;
    public final Handler handler;
    public boolean paused;
    public final SessionTimer sessionTimer = new SessionTimer(this);
    public final PauseWatcher pauseWatcher = new PauseWatcher(this);
    public final TimeRecorder timeRecorder = new TimeRecorder(this);

    public AdvertisingConfigSurrogate(MeasurementRuntime runtime, Handler handler) {
        this.runtime = runtime;
        this.handler = handler;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (runtime == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
