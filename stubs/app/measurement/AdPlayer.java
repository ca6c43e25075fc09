// Stand-in for Fresco's FLog (com.facebook.common.logging.FLog) under an invented name: log is
// FLog.v with a class tag and format arguments. Hands on to android.util.Log.
package app.measurement;

import android.util.Log;

public final class AdPlayer {
    private AdPlayer() {
    }

    public static void log(Class<?> cls, String format, Object arg1, Object arg2) {
        if (Log.isLoggable(cls.getSimpleName(), Log.VERBOSE)) {
            Log.v(cls.getSimpleName(), String.format(format, arg1, arg2));
        }
    }
}
