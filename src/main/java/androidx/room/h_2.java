package androidx.room;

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
                try {
                    java.lang.reflect.Method k = QueryInterceptorDatabase.class.getDeclaredMethod("endTransaction$lambda$4", QueryInterceptorDatabase.class);
                    k.setAccessible(true);
                    k.invoke(null, this.c);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            default:
                // The served WorkManager class keeps this method private; call it by its own name.
                try {
                    java.lang.reflect.Method b = DelayMetCommandHandler.class.getDeclaredMethod("stopWork");
                    b.setAccessible(true);
                    b.invoke(this.c);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
        }
    }
}
