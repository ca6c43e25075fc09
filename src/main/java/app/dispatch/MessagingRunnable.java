/*
 * A Runnable whose kind picks one of three deferred calls. Kind 0 forwards an Integer and a b_2
 * taken from a Pair to x on the owner's h. Kind 1 passes an Exception to o on the listener's outer
 * b_2. Any other kind fetches a token from FirebaseMessaging on the running thread and completes
 * the TaskSource with either the token or the failure. Every branch returns after its single
 * action.
 */
package app.dispatch;

import android.util.Pair;

import com.google.firebase.messaging.FirebaseMessaging;

import googleutil.Constants;

import tasks.TaskSource;

import java.util.Objects;

public final class MessagingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.bitmovin.android.exoplayer2.t_2.a_2 owner = (com.bitmovin.android.exoplayer2.t_2.a_2) this.target;
                Pair pair = (Pair) this.payload;
                // Pair.first is cast to Integer and Pair.second to b_2; a payload holding other
                // types throws ClassCastException.
                owner.this$0.h.x((Integer) pair.first, (com.bitmovin.android.exoplayer2.source.i_2.b_2) pair.second);
                return;
            case 1:
                com.google.android.exoplayer2.audio.b_2.a_2 listener = (com.google.android.exoplayer2.audio.b_2.a_2) this.target;
                Exception exception = (Exception) this.payload;
                com.google.android.exoplayer2.audio.b_2 outer = listener.b;
                int level = Constants.LEVEL;
                outer.o(exception);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskSource taskSource = (TaskSource) this.payload;
                // A null FirebaseMessaging throws here, outside the try, so that exception leaves
                // run and never reaches the TaskSource.
                Objects.requireNonNull(firebaseMessaging);
                try {
                    // The served class keeps a() package-private; call it by its own name.
                    java.lang.reflect.Method a = FirebaseMessaging.class.getDeclaredMethod("blockingGetToken");
                    // Access must be opened because the method is not public. If getDeclaredMethod
                    // finds no such method, NoSuchMethodException goes to the general catch below
                    // and fails the task.
                    a.setAccessible(true);
                    taskSource.setResult(a.invoke(firebaseMessaging));
                    return;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the task sees the method's own exception.
                    // If the cause is missing or is not an Exception, such as an Error, the
                    // wrapper is passed on instead.
                    taskSource.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (Exception e) {
                    // Any other failure, including lookup and access errors, is reported through
                    // the task rather than thrown.
                    taskSource.setException(e);
                    return;
                }
        }
    }

    /**
     * The argument order is target, payload, kind.
     */
    public MessagingRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
