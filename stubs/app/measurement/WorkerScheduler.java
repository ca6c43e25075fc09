// Stand-in for the measurement SDK's worker scheduler (an outside internal no registry serves
// under this name): UncaughtHandler reports a worker thread's uncaught exception through its
// runtime. Hands on to MeasurementRuntime.
package app.measurement;

public final class WorkerScheduler {
    public final MeasurementRuntime runtime;

    public WorkerScheduler(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
