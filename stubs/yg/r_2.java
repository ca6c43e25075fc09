// Stand-in for Play services' Preconditions (com.google.android.gms.common.internal.Preconditions)
// under an obfuscated name; e is checkMainThread(String). Hands on to the real Preconditions.
package yg;

import com.google.android.gms.common.internal.Preconditions;

public final class r_2 {
    private r_2() {
    }

    /** Throws IllegalStateException with message unless called on the main thread. */
    public static void e(String message) {
        Preconditions.checkMainThread(message);
    }
}
