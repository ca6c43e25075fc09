/*
 * Runnable posted to the main thread that passes one captured progress value to the tracker's
 * listener.
 */
package app.download2;

import core.RemoteAudioProcessor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressNotifier implements Runnable {
    public final DownloadProgressTracker owner;
    public final float progress;

    public ProgressNotifier(DownloadProgressTracker downloadProgressTracker, float f) {
        this.owner = downloadProgressTracker;
        this.progress = f;
    }

    @Override
    public final void run() {
        DownloadProgressTracker tracker = this.owner;
        float progress = this.progress;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        Function1<? super Float, RemoteAudioProcessor> function1 = tracker.progressListener;
        // The listener is read when this runs, so one set or cleared after posting still applies;
        // when it is null, delivery is skipped.
        if (function1 != null) {
            function1.invoke(Float.valueOf(progress));
        }
    }
}
