package app.offline2;

import kotlin.jvm.internal.Intrinsics;
import lq.g_2;
import zp.c_2;

public final class ReleaseFailedListenerAdapter implements app.errors.EventCallback, g_2 {
    public final kq.p_2 function;

    public ReleaseFailedListenerAdapter(kq.p_2 function2) {
        Intrinsics.checkNotNullParameter(function2, "function");
        this.function = function2;
    }

    @Override
    public final c_2<?> b() {
        return this.function;
    }

    /**
     * Equal only to objects that are both EventCallback and g_2 wrapping an equal function. This matches
     * hashCode, so two adapters over one function compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof app.errors.EventCallback) && (obj instanceof g_2)) {
            return Intrinsics.areEqual(this.function, ((g_2) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    // The incoming code is ignored; the release failure code is always reported.
    @Override
    public final void onEvent(app.error.DrmError drmError, String str) {
        this.function.invoke(app.error.DrmError.DrmLicenseReleaseFailed, str);
    }
}
