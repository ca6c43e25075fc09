// Stand-in for the Cast SDK's Cast class (com.google.android.gms.cast.Cast) under an obfuscated
// name; d_2 is Cast.MessageReceivedCallback, a being onMessageReceived.
package lg;

import com.google.android.gms.cast.CastDevice;

public final class e_2 {
    private e_2() {
    }

    public interface d_2 {
        void a(CastDevice device, String namespace, String message);
    }
}
