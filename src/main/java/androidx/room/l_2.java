package androidx.room;

import app.misc.PrivateMembers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.List;

/**
 * Shared runnable: {@code a} selects the action, {@code c} and {@code d} are its arguments.
 */
public final class l_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;

    public l_2(Object obj, Object obj2, int i2) {
        this.a = i2;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The served Room class keeps this query-callback lambda private; call it by its own name.
                PrivateMembers.call(QueryInterceptorDatabase.class, "query$lambda$6", new Class<?>[] {QueryInterceptorDatabase.class, String.class}, null, this.c, this.d);
                return;
            default:
                // Here the order is reversed: c is the List and d the ConstraintTracker, unlike
                // case 0, where c is the database.
                // The served WorkManager class keeps this lambda private; call it by its own name.
                PrivateMembers.call(ConstraintTracker.class, "_set_state_$lambda$4$lambda$3", new Class<?>[] {List.class, ConstraintTracker.class}, null, this.c, this.d);
                return;
        }
    }
}
