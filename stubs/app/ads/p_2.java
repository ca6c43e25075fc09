// Stand-in for kotlinx.serialization's plugin exception helpers (PluginExceptionsKt) under the
// obfuscated name the subtitle files import: r is throwMissingFieldException, handing on to the
// real one.
package app.ads;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class p_2 {
    private p_2() {
    }

    /** throwMissingFieldException. */
    public static void r(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
