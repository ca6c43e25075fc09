/*
 * One adapter whose single target is read differently by each interface. invoke uses kind: 0 sends
 * a CueBatch to H, and any other kind sends an i_2 to P. accept treats the target as an Exception
 * and reports it through e. onComplete treats it as a React Native Promise and passes it with the
 * error and result to NotifeeApiModule.v. The target's type must suit the method a caller uses, or
 * a ClassCastException follows.
 */
package app.dispatch;

import app.notifee.core.interfaces.MethodCallResult;

import bitmovinutil.ListenerList;
import bitmovinutil.ValueConsumer;

import captions.CueBatch;

import com.facebook.react.bridge.Promise;

import app.media.util.ListenerQueue;

import io.invertase.notifee.NotifeeApiModule;

public final class PromiseCallback implements ListenerList.Event, ValueConsumer, ListenerQueue.Event, MethodCallResult {
    public final int kind;
    public final Object target;

    public PromiseCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // ListenerList.Event
    public final void invoke(final Object listener) {
        switch (this.kind) {
            case 0:
                CueBatch cueBatch = (CueBatch) this.target;
                ((com.bitmovin.android.exoplayer2.w_2.b_2) listener).H(cueBatch);
                return;
            default:
                com.google.android.exoplayer2.i_2 info = (com.google.android.exoplayer2.i_2) this.target;
                ((com.google.android.exoplayer2.w_2.c_2) listener).P(info);
                return;
        }
    }

    @Override
    public final void accept(final Object o) {
        // accept ignores kind; it always reads the target as an Exception.
        final Exception e = (Exception) this.target;
        ((com.bitmovin.android.exoplayer2.drm.c_2.a_2) o).e(e);
    }

    @Override
    public final void onComplete(Exception exc, Object obj) {
        // The result is cast to Void, which only null can pass. Any other result object makes this
        // throw ClassCastException.
        NotifeeApiModule.v((Promise) this.target, exc, (Void) obj);
    }
}
