// Stand-in for the measurement SDK's session timer (an outside internal no registry serves under
// this name): the session's start and last times and its pending timeout task. Plain state; hands
// on to nothing.
package app.measurement;

public final class SessionTimer {
    public final AdvertisingConfigSurrogate owner;
    public final Task task = new Task();
    public long startTime;
    public long lastTime;

    public SessionTimer(AdvertisingConfigSurrogate owner) {
        this.owner = owner;
    }

    /** The timeout task; cancel drops it if it is pending. */
    public static final class Task {
        public boolean pending;

        public void cancel() {
            pending = false;
        }
    }
}
