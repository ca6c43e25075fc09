/*
 * Logs any uncaught throwable to the owner runtime's error log, tagged with the stored name. The
 * method is synchronized, so concurrent failures log one at a time.
 */
package app.measurement;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {

    public final String threadName;
    public final WorkerScheduler owner;

    public UncaughtHandler(WorkerScheduler owner, String str) {
        this.owner = owner;
        this.threadName = str;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.owner.runtime.logger().errorLog.logWithArg(this.threadName, th);
    }
}
