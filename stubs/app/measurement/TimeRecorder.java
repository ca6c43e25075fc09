// Stand-in for the measurement SDK's engagement time recorder (an outside internal no registry
// serves under this name): record keeps the last time given. Plain state; hands on to nothing.
package app.measurement;

public final class TimeRecorder {
    public final AdvertisingConfigSurrogate owner;
    public long lastRecordedTime;

    public TimeRecorder(AdvertisingConfigSurrogate owner) {
        this.owner = owner;
    }

    public void record(long time, boolean forced) {
        lastRecordedTime = time;
    }
}
