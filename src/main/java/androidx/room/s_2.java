package androidx.room;

import app.misc.PrivateMembers;

import android.net.Uri;

import time.TimeUtil;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on and {@code d} its argument.
 */
public final class s_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // Here c is the Runnable and d the executor, the reverse of the other cases, where
                // c is the receiver.
                // The served Room class keeps this lambda private; call it by its own name.
                PrivateMembers.call(TransactionExecutor.class, "execute$lambda$1$lambda$0", new Class<?>[] {Runnable.class, TransactionExecutor.class}, null, this.c, this.d);
                return;
            case 1:
                com.bitmovin.android.exoplayer2.audio.b_2.a_2 holder = (com.bitmovin.android.exoplayer2.audio.b_2.a_2) this.c;
                String str = (String) this.d;
                com.bitmovin.android.exoplayer2.audio.b_2 audioListener = holder.b;
                int i2 = TimeUtil.value;
                audioListener.c(str);
                return;
            default:
                com.google.android.exoplayer2.source.hls.playlist.a_2.b_2 playlistEntry = (com.google.android.exoplayer2.source.hls.playlist.a_2.b_2) this.c;
                Uri uri = (Uri) this.d;
                // j is cleared before c runs, so it reads false for the whole call.
                playlistEntry.j = false;
                playlistEntry.c(uri);
                return;
        }
    }

    public s_2(Object obj, Object obj2, int i2) {
        this.a = i2;
        this.c = obj;
        this.d = obj2;
    }
}
