package androidx.room;

import android.view.View;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.firebase.messaging.FirebaseMessaging;

import app.misc.Intrinsics;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on.
 */
public final class k_2 implements Runnable {
    public final int a;
    public final Object c;

    public k_2(Object obj, int i2) {
        this.a = i2;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The served Room class keeps this query-callback lambda private; call it by its own name.
                try {
                    java.lang.reflect.Method j = QueryInterceptorDatabase.class.getDeclaredMethod("beginTransactionNonExclusive$lambda$1", QueryInterceptorDatabase.class);
                    j.setAccessible(true);
                    j.invoke(null, this.c);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 1:
                DashMediaSource dashMediaSource = (DashMediaSource) this.c;
                int i2 = DashMediaSource.Q;
                dashMediaSource.D(false);
                return;
            case 2:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.c;
                // i runs only when g returns true. The served class names them isAutoInitEnabled and
                // (private) startSyncIfNecessary.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    try {
                        java.lang.reflect.Method i = FirebaseMessaging.class.getDeclaredMethod("startSyncIfNecessary");
                        i.setAccessible(true);
                        i.invoke(firebaseMessaging);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
                return;
            default:
                View view = (View) this.c;
                Intrinsics.f(view, "$view");
                // 1073741824 is MeasureSpec.EXACTLY. The view is remeasured at its current width
                // and height and then laid out at its current bounds, so its size does not change.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(view.getHeight(), 1073741824));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return;
        }
    }
}
