/*
 * Serves four unrelated callback interfaces from one adapter that holds a single untyped target.
 * Each method casts target to the type that method expects, so an instance works only through the
 * interface that matches what it was built with. Any other call fails with a ClassCastException.
 */
package app.offline2;

import android.os.Bundle;
import app.notifee.core.interfaces.MethodCallResult;
import com.bitmovin.android.exoplayer2.upstream.b_2;
import com.facebook.react.bridge.Promise;
import e3.d_2;
import io.invertase.notifee.NotifeeApiModule;
import ji.e_2;
import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import sl.x_2;

public final class MultiCallbackAdapter implements d_2, nf.o_2.a_2, sl.z_2.a_2, MethodCallResult {
    public final Object target;

    public MultiCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final String a(b_2 b_2) {
        kq.l_2 function1 = (kq.l_2) this.target;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(b_2, "p0");
        return (String) function1.invoke(b_2);
    }

    @Override
    public final void b(Object obj, Object obj2) {
        sl.w_2 messageSink = (sl.w_2) this.target;
        e_2 e_2 = (e_2) obj;
        sl.w_2.a_2 a_2 = (sl.w_2.a_2) obj2;
        HashMap hashMap = sl.w_2.j;
        Objects.requireNonNull(messageSink);
        x_2.c.a(messageSink);
        // The error carried in the second argument is reported to the failure callback of the
        // first argument.
        e_2.onFailure(a_2.getError());
    }

    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.w_2.c_2) obj).s((of.o_2) this.target);
    }

    @Override
    public final void onComplete(Exception exc, Object obj) {
        // Forwards the exception and the result Bundle, together with the stored React Native
        // Promise, to a static helper.
        NotifeeApiModule.t((Promise) this.target, exc, (Bundle) obj);
    }
}
