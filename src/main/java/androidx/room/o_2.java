package androidx.room;

import app.misc.PrivateMembers;

import java.util.List;

import messages.MessageSink.Listener;
import messages.MessageTarget;

/**
 * Shared runnable: {@code a} selects the action, {@code c}, {@code d} and {@code e} are its arguments.
 */
public final class o_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;

    public o_2(Object obj, Object obj2, Object obj3, int i2) {
        this.a = i2;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The served Room class keeps this query-callback lambda private; call it by its own name.
                PrivateMembers.call(QueryInterceptorDatabase.class, "execSQL$lambda$11", new Class<?>[] {QueryInterceptorDatabase.class, String.class, List.class}, null, this.c, this.d, this.e);
                return;
            default:
                MessageTarget messageTarget = (MessageTarget) this.c;
                // The message is not cast, so any type reaches subscribe. Only the target and the
                // listener are cast, and a wrong type there throws ClassCastException.
                Object message = this.d;
                Listener listener = (Listener) this.e;
                messageTarget.sink.subscribe(message, listener);
                return;
        }
    }
}
