package androidx.room;

import app.misc.PrivateMembers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on.
 */
public final class i_2 implements Runnable {
    public final int a;
    public final Object c;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The served Room class keeps this query-callback lambda private; call it by its own name.
                PrivateMembers.call(QueryInterceptorDatabase.class, "beginTransaction$lambda$0", new Class<?>[] {QueryInterceptorDatabase.class}, null, this.c);
                return;
            default:
                View view = (View) this.c;
                Intrinsics.checkNotNullParameter(view, "$this_setVisible");
                // 0 is View.VISIBLE. Any action other than 0 expects a View as the object.
                view.setVisibility(0);
                return;
        }
    }

    public i_2(Object obj, int i2) {
        this.a = i2;
        this.c = obj;
    }
}
