// Stand-in for the transport runtime's Logging
// (com.google.android.datatransport.runtime.logging.Logging) under an invented name: log is its
// debug message with one argument. Hands on to Logging.d.
package logging;

import com.google.android.datatransport.runtime.logging.Logging;

public final class Log {
    private Log() {
    }

    public static void log(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }
}
