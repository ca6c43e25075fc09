// Stand-in for the Cast SDK's Session (com.google.android.gms.cast.framework.Session) under an
// obfuscated name; hands on to the real Session it wraps.
package mg;

import com.google.android.gms.cast.framework.Session;

public class i_2 {
    public final Session session;

    public i_2(Session session) {
        this.session = session;
    }
}
