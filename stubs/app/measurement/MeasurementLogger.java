// Stand-in for the measurement SDK's logger (an outside internal no registry serves under this
// name): errorLog, warnLog and verboseLog are the LogWriters the measurement tasks write to. Hands
// on to android.util.Log at each writer's level.
package app.measurement;

import android.util.Log;

public final class MeasurementLogger implements LogSink {
    public final LogWriter errorLog = new LogWriter(this, Log.ERROR, false, false);
    public final LogWriter warnLog = new LogWriter(this, Log.WARN, false, false);
    public final LogWriter verboseLog = new LogWriter(this, Log.VERBOSE, false, false);

    @Override
    public void write(int level, boolean dryRun, boolean hasPayload, String message, Object arg1, Object arg2, Object arg3) {
        if (dryRun) {
            return;
        }
        StringBuilder line = new StringBuilder(String.valueOf(message));
        for (Object arg : new Object[] {arg1, arg2, arg3}) {
            if (arg != null) {
                line.append(", ").append(arg);
            }
        }
        Log.println(level, "Measurement", line.toString());
    }
}
