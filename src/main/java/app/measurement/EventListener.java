/*
 * Callback for recorded events, annotated to run on a worker thread.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface EventListener {
    @WorkerThread
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
