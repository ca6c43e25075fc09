// Stand-in for the measurement SDK's log sink (an outside internal no registry serves under this
// name): LogWriter hands each line to write with its level, its two flags and up to three
// arguments. Implemented by MeasurementLogger, which hands on to android.util.Log.
package app.measurement;

public interface LogSink {
    void write(int level, boolean dryRun, boolean hasPayload, String message, Object arg1, Object arg2, Object arg3);
}
