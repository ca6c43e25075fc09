// Stand-in for the Cast SDK's messaging client of a session under an obfuscated name; j is
// "connected", i registers a message callback for a namespace. Hands on to the real CastSession.
package lg;

import com.google.android.gms.cast.framework.CastSession;
import java.io.IOException;

public final class s0_2 {
    public final CastSession session;

    public s0_2(CastSession session) {
        this.session = session;
    }

    public boolean j() {
        return session.isConnected();
    }

    public void i(String namespace, e_2.d_2 callback) throws IOException {
        session.setMessageReceivedCallbacks(namespace, callback::a);
    }
}
