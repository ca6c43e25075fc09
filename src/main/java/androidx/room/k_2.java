package androidx.room;

import app.misc.PrivateMembers;

import android.view.View;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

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
                PrivateMembers.call(QueryInterceptorDatabase.class, "beginTransactionNonExclusive$lambda$1", new Class<?>[] {QueryInterceptorDatabase.class}, null, this.c);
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
                    PrivateMembers.call(FirebaseMessaging.class, "startSyncIfNecessary", new Class<?>[0], firebaseMessaging);
                    return;
                }
                return;
            default:
                View view = (View) this.c;
                Intrinsics.checkNotNullParameter(view, "$view");
                // 1073741824 is MeasureSpec.EXACTLY. The view is remeasured at its current width
                // and height and then laid out at its current bounds, so its size does not change.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(view.getHeight(), 1073741824));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return;
        }
    }
}
