/*
 * Turns image pipeline callbacks into timestamped updates of a g_2 object and forwards them to the
 * listener as state codes. Each of b, c, d and e reads the clock once and fills fields of the
 * object returned by currentData. Each then calls dispatch, which is routed to the listener's b.
 * All except e then also call dispatchFinal, which is routed to the listener's a. When
 * enabledSupplier returns true, both calls post messages to a ListenerHandler on a HandlerThread
 * that is created the first time it is needed. Otherwise they call the listener directly on the
 * calling thread. currentData always returns defaultData, so every callback writes to and forwards
 * the same object.
 */
package app.zentadex;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import e9.e_2;
import e9.f_2;
import e9.g_2;

import java.io.Closeable;
import java.util.Objects;

import o8.i_2;

public final class ZentaDexListener extends w9.a_2 implements Closeable {

    public final v8.a_2 clock;

    public final f_2 listener;

    public final i_2<Boolean> enabledSupplier;

    public final g_2 defaultData;

    /**
     * Null until isEnabled first sees the supplier return true; from then on this one handler is
     * reused for every posted message.
     */
    public ListenerHandler handler;

    public ZentaDexListener(v8.a_2 clock, g_2 listenerData, f_2 listener, i_2 enabledSupplier) {
        super();
        this.clock = clock;
        this.defaultData = listenerData;
        this.listener = listener;
        this.enabledSupplier = enabledSupplier;
    }

    @Override
    public void b(String message, w9.b_2.a_2 extras) {
        long now = clock.now();
        g_2 data = currentData();
        data.A = extras;
        data.a = message;
        // State 4 is sent only when v is not 3, 5 or 6. For example, when v is 5 the update goes
        // straight to the final state 2.
        if (data.v != 3 && data.v != 5 && data.v != 6) {
            data.m = now;
            dispatch(data, 4);
        }
        data.w = 2;
        data.y = now;
        dispatchFinal(data, 2);
    }

    @Override
    public void c(String message, Object throwable, w9.b_2.a_2 extras) {
        long now = clock.now();
        g_2 data = currentData();
        // b() runs before this callback writes its fields, so the writes below are applied after
        // whatever b() does to the object.
        data.b();
        data.i = now;
        data.a = message;
        data.d = throwable;
        data.A = extras;
        dispatch(data, 0);
        // After state 0, w is set to 1 and x to the same time, then the final state 1 is sent.
        data.w = 1;
        data.x = now;
        dispatchFinal(data, 1);
    }

    @Override
    public void d(String message, Throwable throwable, w9.b_2.a_2 extras) {
        long now = clock.now();
        g_2 data = currentData();
        data.A = extras;
        // The time is recorded in l and the throwable in u, state 5 is sent, and the callback
        // finishes with the final state 2, as b does.
        data.l = now;
        data.a = message;
        data.u = throwable;
        dispatch(data, 5);
        data.w = 2;
        data.y = now;
        dispatchFinal(data, 2);
    }

    @Override
    public void e(String message, Object extraData, w9.b_2.a_2 extras) {
        // extraData must be a la.g_2; otherwise the cast throws ClassCastException before anything
        // is recorded.
        la.g_2 throwable = (la.g_2) extraData;
        long now = clock.now();
        g_2 data = currentData();
        data.A = extras;
        // The same time goes into both k and o; this callback sends only state 3 and no final
        // state.
        data.k = now;
        data.o = now;
        data.a = message;
        data.e = throwable;
        dispatch(data, 3);
    }

    public g_2 currentData() {
        g_2 data;
        // Boolean.FALSE unboxes to false, so the new-object branch never runs and defaultData is
        // always returned.
        if (Boolean.FALSE) {
            data = new g_2();
        } else {
            data = defaultData;
        }
        return data;
    }

    public boolean isEnabled() {
        // The supplier is consulted on every call, so delivery can switch between direct and
        // posted from one dispatch to the next.
        boolean enabled = enabledSupplier.get();
        if (enabled && handler == null) {
            // Checked a second time under the instance lock, so only one HandlerThread and one
            // handler are created even when several threads reach this point together.
            synchronized (this) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("ImagePerfControllerListener2Thread");
                    thread.start();
                    Looper looper = thread.getLooper();
                    Objects.requireNonNull(looper);
                    handler = new ListenerHandler(looper, listener);
                }
            }
        }
        return enabled;
    }

    /**
     * Uses message code 1 with the state in arg1, which ListenerHandler turns into listener.b on
     * its looper thread. The object is posted by reference, not copied, so the handler can see
     * writes that later callbacks make. The direct path requires the listener to be an e_2, or the
     * cast throws.
     */
    public void dispatch(g_2 data, int state) {
        if (isEnabled()) {
            Handler h = handler;
            Objects.requireNonNull(h);
            Message message = h.obtainMessage();
            message.what = 1;
            message.arg1 = state;
            message.obj = data;
            handler.sendMessage(message);
        } else {
            ((e_2) listener).b(data, state);
        }
    }

    /**
     * Same as dispatch, but message code 2 makes ListenerHandler call listener.a instead.
     */
    public void dispatchFinal(g_2 listenerData, int state) {
        if (isEnabled()) {
            Handler h = handler;
            Objects.requireNonNull(h);
            Message message = h.obtainMessage();
            message.what = 2;
            message.arg1 = state;
            message.obj = listenerData;
            handler.sendMessage(message);
        } else {
            ((e_2) listener).a(listenerData, state);
        }
    }

    @Override 
    public void close() {
        // Calls a() on the shared defaultData object.
        currentData().a();
    }

    /**
     * Handler implementation that forwards messages to the listener.
     */
    public static final class ListenerHandler extends Handler {

        public final f_2 listener;

        public ListenerHandler(@NonNull Looper looper, @NonNull f_2 listener) {
            super(looper);
            this.listener = listener;
        }

        /**
         * Requires a non-null obj. Code 1 goes to listener.b and code 2 to listener.a, each with
         * arg1 as the state, and any other code is ignored. The listener must be an e_2, or the
         * cast throws.
         */
        @Override
        public void handleMessage(@NonNull Message message) {
            Object object = message.obj;
            Objects.requireNonNull(object);
            g_2 listenerData = (g_2) object;
            switch (message.what) {
                case 1: {
                    int state = message.arg1;
                    ((e_2) listener).b(listenerData, state);
                    break;
                }
                case 2: {
                    int state = message.arg1;
                    ((e_2) listener).a(listenerData, state);
                    break;
                }
            }
        }
    }
}
