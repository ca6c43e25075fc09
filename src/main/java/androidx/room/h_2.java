package androidx.room;

import app.misc.PrivateMembers;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on.
 */
public final class h_2 implements Runnable {
    public final int a;
    public final Object c;

    public h_2(Object obj, int i2) {
        this.a = i2;
        this.c = obj;
    }

    @Override
    public final void run() {
        // Action 0 goes to QueryInterceptorDatabase. Every other value, not just 1, runs the
        // DelayMetCommandHandler branch, so the object must match that type.
        switch (this.a) {
            case 0:
                // The served Room class keeps this query-callback lambda private; call it by its own name.
                PrivateMembers.call(QueryInterceptorDatabase.class, "endTransaction$lambda$4", new Class<?>[] {QueryInterceptorDatabase.class}, null, this.c);
                return;
            default:
                // The served WorkManager class keeps this method private; call it by its own name.
                PrivateMembers.call(DelayMetCommandHandler.class, "stopWork", new Class<?>[0], this.c);
                return;
        }
    }
}
