/*
 * A Runnable that, when run, passes a captured Integer and b_2 pair together with a LoadEventInfo
 * to b0 on the h object of the owner's outer instance. All three references are fixed at
 * construction, so a later run still targets the same objects.
 */
package app.dispatch;

import android.util.Pair;

import bitmovinsource.LoadEventInfo;

public final class PairDispatchRunnable implements Runnable {
    public final com.bitmovin.android.exoplayer2.t_2.a_2 owner;
    public final Pair pair;
    public final LoadEventInfo callback;

    public PairDispatchRunnable(com.bitmovin.android.exoplayer2.t_2.a_2 owner, Pair pair, LoadEventInfo loadEventInfo) {
        this.owner = owner;
        this.pair = pair;
        this.callback = loadEventInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Pair.first must hold an Integer and Pair.second a b_2, or the casts throw
        // ClassCastException.
        this.owner.this$0.h.b0((Integer) this.pair.first, (com.bitmovin.android.exoplayer2.source.i_2.b_2) this.pair.second, this.callback);
    }
}
