/*
 * A Runnable whose kind selects one of two actions on a stored target and payload. Kind 0 unpacks
 * a Pair payload into an Integer and a b_2 and forwards them to t on the h object of the owner's
 * outer instance. Any other kind hands the payload, as an Intent, to the target IntentProcessor.
 */
package app.dispatch;

import android.content.Intent;
import android.util.Pair;

import cloudmessaging.IntentProcessor;

public final class IntentRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.bitmovin.android.exoplayer2.t_2.a_2 owner = (com.bitmovin.android.exoplayer2.t_2.a_2) this.target;
                Pair pair = (Pair) this.payload;
                owner.this$0.h.t((Integer) pair.first, (com.bitmovin.android.exoplayer2.source.i_2.b_2) pair.second);
                return;
            default:
                ((IntentProcessor) this.target).process((Intent) this.payload);
                return;
        }
    }

    /**
     * The argument order is target, payload, kind, which differs from the order of the fields.
     */
    public IntentRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
