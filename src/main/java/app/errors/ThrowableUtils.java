package app.errors;

import java.net.ConnectException;
import java.net.UnknownHostException;

public final class ThrowableUtils {
    /**
     * Null input throws NullPointerException at getCause. Example: an IOException caused by a
     * ConnectException returns true.
     */
    public static boolean isNetworkError(Throwable th) {
        Throwable current = th;
        // Walks the cause chain until it ends or loops back to the starting throwable
        do {
            if ((current instanceof UnknownHostException) || (current instanceof ConnectException)) {
                return true;
            }
            if (current.getCause() == null) {
                break;
            }
            current = current.getCause();
        } while (current != th);
        return false;
    }

    /**
     * Example: A caused by B caused by C returns C. A throwable without a cause returns itself.
     */
    public static Throwable getRootCause(Throwable th) {
        Throwable current = th;
        // Stops when the cause chain loops back to the starting throwable
        while (current.getCause() != null) {
            current = current.getCause();
            if (current == th) {
                break;
            }
        }
        return current;
    }
}
