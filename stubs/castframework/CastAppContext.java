// Stand-in for the Cast SDK's CastContext under an invented name; hands on to
// com.google.android.gms.cast.framework.CastContext, which it wraps.
package castframework;

import com.google.android.gms.cast.framework.CastContext;

public final class CastAppContext {
    public final CastContext castContext;

    public CastAppContext(CastContext castContext) {
        this.castContext = castContext;
    }
}
