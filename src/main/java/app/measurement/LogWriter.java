/*
 * Binds a level and two flags to a LogSink so callers pass only a message and up to three
 * arguments. Each method forwards to write and fills the unused argument slots with null.
 */
package app.measurement;

public final class LogWriter {

    public final LogSink delegate;
    public final int level;
    public final boolean dryRun;
    public final boolean hasPayload;

    public LogWriter(LogSink delegate, int level, boolean dryRun, boolean hasPayload) {
        this.delegate = delegate;
        this.level = level;
        this.dryRun = dryRun;
        this.hasPayload = hasPayload;
    }

    public final void log(String str) {
        this.delegate.write(this.level, this.dryRun, this.hasPayload, str, null, null, null);
    }

    public final void logWithArg(String str, Object obj) {
        this.delegate.write(this.level, this.dryRun, this.hasPayload, str, obj, null, null);
    }

    public final void logWithTwoArgs(String str, Object obj, Object obj2) {
        this.delegate.write(this.level, this.dryRun, this.hasPayload, str, obj, obj2, null);
    }

    public final void logWithThreeArgs(String str, Object obj, Object obj2, Object obj3) {
        this.delegate.write(this.level, this.dryRun, this.hasPayload, str, obj, obj2, obj3);
    }
}
