package app.schedule;

import android.os.SystemClock;

/** Default implementation of Clock using Android's SystemClock. */
public final class DefaultClock implements Clock {

    @Override
    public long getElapsedRealtime() {
        // Counts from boot, including sleep, and never goes backwards, unlike currentTimeMillis.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
