// Stand-in for the media engine's Util, under the name this package gives it: closing quietly.
// It decodes and renders nothing. Hands on to java.io.
package storage;

import java.io.Closeable;
import java.io.IOException;

public final class TimeUtil {
    private TimeUtil() {
    }

    /** Closes the closeable, ignoring an IOException. */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }
}
