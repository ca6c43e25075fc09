/*
 * A Runnable that, when run, unpacks a stored Pair into an Integer and a b_2 and passes them, with
 * the stored Exception, to w on the owner's outer h. Nothing is caught here, so anything w throws
 * leaves run.
 */
package app.dispatch;

import android.util.Pair;

public final class PairErrorRunnable implements Runnable {
    public final com.bitmovin.android.exoplayer2.t_2.a_2 owner;
    public final Pair pair;
    public final Exception error;

    public PairErrorRunnable(com.bitmovin.android.exoplayer2.t_2.a_2 owner, Pair pair, Exception ex) {
        this.owner = owner;
        this.pair = pair;
        this.error = ex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.this$0.h.w((Integer) this.pair.first, (com.bitmovin.android.exoplayer2.source.i_2.b_2) this.pair.second, this.error);
    }
}
