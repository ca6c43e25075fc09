// Stand-in for the measurement SDK's session (an outside internal no registry serves under this
// name): its config hands out the LogWriters that events are written to, one per event type and
// variant. The writers hand on to MeasurementLogger, which writes to android.util.Log.
package app.measurement;

import android.util.Log;

public class MeasurementSession {
    public final Config config = new Config();

    public static class Config {
        private final Loggers loggers = new Loggers();

        public Loggers getLoggers() {
            return loggers;
        }
    }

    /** Writers at error (start), warn (payload variants), info (finish), debug (end variants) and verbose level. */
    public static class Loggers {
        private final MeasurementLogger sink = new MeasurementLogger();
        public final LogWriter startLogger = new LogWriter(sink, Log.ERROR, false, false);
        public final LogWriter payloadLogger = new LogWriter(sink, Log.WARN, false, true);
        public final LogWriter plainLogger = new LogWriter(sink, Log.WARN, false, false);
        public final LogWriter dryRunLogger = new LogWriter(sink, Log.WARN, true, false);
        public final LogWriter finishLogger = new LogWriter(sink, Log.INFO, false, false);
        public final LogWriter endPayloadLogger = new LogWriter(sink, Log.DEBUG, false, true);
        public final LogWriter endPlainLogger = new LogWriter(sink, Log.DEBUG, false, false);
        public final LogWriter endDryRunLogger = new LogWriter(sink, Log.DEBUG, true, false);
        public final LogWriter defaultLogger = new LogWriter(sink, Log.VERBOSE, false, false);
    }
}
