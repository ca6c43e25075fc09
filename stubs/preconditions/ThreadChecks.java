// Stand-in for Play services' Preconditions (com.google.android.gms.common.internal.Preconditions)
// under the name these callers give it; checkMainThread hands on to the real Preconditions.
package preconditions;

import com.google.android.gms.common.internal.Preconditions;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }
}
