// Stand-in for the Cast SDK's CastContext under an invented name: the same class as mg.b_2 (which it
// extends), so a context made under one name is taken under the other; hands on to
// com.google.android.gms.cast.framework.CastContext, which it wraps.
package castframework;

import com.google.android.gms.cast.framework.CastContext;

public final class CastAppContext extends mg.b_2 {
    public CastAppContext(CastContext castContext) {
        super(castContext);
    }
}
