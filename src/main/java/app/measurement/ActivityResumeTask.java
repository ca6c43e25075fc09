/*
 * Runs when an activity resumes and must run on the measurement worker thread after
 * initialization, since both checks come before any shared state is touched. It restarts the
 * session timer if tracking is forced or the app was paused, cancels any pending pause task,
 * clears both paused markers, and then records the current time if the runtime is enabled.
 */
package app.measurement;

public final class ActivityResumeTask implements Runnable {

    public final long time;
    public final AdvertisingConfigSurrogate owner;

    public ActivityResumeTask(AdvertisingConfigSurrogate advertisingConfigSurrogate, long time) {
        this.owner = advertisingConfigSurrogate;
        this.time = time;
    }

    @Override
    public final void run() {
        AdvertisingConfigSurrogate advertisingConfigSurrogate = this.owner;
        long time = this.time;
        advertisingConfigSurrogate.checkOnWorkerThread();
        advertisingConfigSurrogate.checkInitialized();
        advertisingConfigSurrogate.runtime.logger().verboseLog.logWithArg("Activity resumed, time", time);
        // With the resume-tracking flag on, the in-memory paused field decides whether the timer
        // restarts; with it off, the stored pausedFlag preference decides.
        if (advertisingConfigSurrogate.runtime.config.isFlagEnabled(null, Build2.resumeTrackingFlag)) {
            if (advertisingConfigSurrogate.runtime.config.isTrackingForced() || advertisingConfigSurrogate.paused) {
                SessionTimer sessionTimer = advertisingConfigSurrogate.sessionTimer;
                sessionTimer.owner.checkOnWorkerThread();
                sessionTimer.task.cancel();
                // Giving startTime and lastTime the same resume time restarts the session span
                // from zero.
                sessionTimer.startTime = time;
                sessionTimer.lastTime = time;
            }
        } else if (advertisingConfigSurrogate.runtime.config.isTrackingForced() || advertisingConfigSurrogate.runtime.preferences().pausedFlag.get()) {
            SessionTimer sessionTimer2 = advertisingConfigSurrogate.sessionTimer;
            sessionTimer2.owner.checkOnWorkerThread();
            sessionTimer2.task.cancel();
            sessionTimer2.startTime = time;
            sessionTimer2.lastTime = time;
        }


        PauseWatcher pauseWatcher = advertisingConfigSurrogate.pauseWatcher;
        pauseWatcher.owner.checkOnWorkerThread();
        PauseTask pendingTask = pauseWatcher.pendingTask;
        if (pendingTask != null) {
            // Removing the queued pause callback stops it from marking the app paused after this
            // resume.
            pauseWatcher.owner.handler.removeCallbacks(pendingTask);
        }
        // Both the stored flag and the in-memory field are cleared, so whichever branch runs on
        // the next resume sees the app as active.
        pauseWatcher.owner.runtime.preferences().pausedFlag.set(false);
        AdvertisingConfigSurrogate watcherOwner = pauseWatcher.owner;
        watcherOwner.checkOnWorkerThread();
        watcherOwner.paused = false;
        TimeRecorder timeRecorder = advertisingConfigSurrogate.timeRecorder;
        timeRecorder.owner.checkOnWorkerThread();
        if (timeRecorder.owner.runtime.isEnabled()) {
            timeRecorder.owner.runtime.clock.getClass();
            // This records wall-clock time, not the resume time passed in.
            timeRecorder.record(System.currentTimeMillis(), false);
        }
    }
}
