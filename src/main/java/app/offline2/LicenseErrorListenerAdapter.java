package app.offline2;

import kotlin.jvm.internal.Intrinsics;
import lq.g_2;
import zp.c_2;

public final class LicenseErrorListenerAdapter implements app.errors.WarningCallback, g_2 {
    public final kq.p_2 function;

    public LicenseErrorListenerAdapter(kq.p_2 function2) {
        Intrinsics.checkNotNullParameter(function2, "function");
        this.function = function2;
    }

    @Override
    public final c_2<?> b() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to objects that are both WarningCallback and g_2 wrapping an equal function. This
        // agrees with hashCode, so adapters over one function are interchangeable.
        if ((obj instanceof app.errors.WarningCallback) && (obj instanceof g_2)) {
            return Intrinsics.areEqual(this.function, ((g_2) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    // The incoming code is ignored; the general code is always reported.
    @Override
    public final void onWarning(app.error.MediaError2 mediaError2, String str) {
        this.function.invoke(app.error.MediaError2.General, str);
    }
}
