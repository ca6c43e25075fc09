/*
 * Turns a registration reply Bundle into a token string, and also delivers player state to
 * listeners. then reads the finished Task's Bundle and returns registration_id, or failing that
 * unregistered, or otherwise raises an IOException chosen from the error value. invoke picks the
 * listener call by kind. sneakyThrow lets then raise the checked IOException from a method that
 * does not declare it.
 */
package app.dispatch;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import bitmovinutil.ListenerList;

import cloudmessaging.RegistrationClient;

import app.media.util.ListenerQueue;

import handlers.ResultHandler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.Objects;

public final class TokenResultHandler implements ListenerList.Event, ResultHandler, ListenerQueue.Event, Continuation, player.vr.VrListener {
    public final int kind;
    public final Object task;

    public TokenResultHandler(Object task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override // Continuation
    public final Object then(Task task) {
        try {
            // A target that is not a RegistrationClient throws ClassCastException, and a null
            // target throws NullPointerException. Both leave through the catch below.
            Objects.requireNonNull((RegistrationClient) this.task);
            // getResult(IOException.class) rethrows an IOException that the task failed with.
            BaseBundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                // A task that completed with no Bundle is reported as SERVICE_NOT_AVAILABLE.
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string == null) {
                // With no registration_id, the unregistered value, if present, becomes the
                // returned string.
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    // Examples: error "RST" gives INSTANCE_ID_RESET, and error "BAD" gives an
                    // IOException with message "BAD". A Bundle with none of the three keys logs a
                    // warning and gives SERVICE_NOT_AVAILABLE.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            // Every Throwable, including the IOExceptions raised above, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // ListenerList.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                com.bitmovin.android.exoplayer2.r_2 state = (com.bitmovin.android.exoplayer2.r_2) this.task;
                ((com.bitmovin.android.exoplayer2.w_2.b_2) listener).e0(state);
                return;
            default:
                com.google.android.exoplayer2.r_2 googleState = (com.google.android.exoplayer2.r_2) this.task;
                com.google.android.exoplayer2.w_2.c_2 playerListener = (com.google.android.exoplayer2.w_2.c_2) listener;
                int playerConstant = com.google.android.exoplayer2.k_2.m0;
                playerListener.T(googleState);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // method never returns normally; its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
