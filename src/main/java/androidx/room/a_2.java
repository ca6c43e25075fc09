package androidx.room;

import app.misc.PrivateMembers;

import com.bitmovin.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object c;

    @Override
    public final void run() {
        // Any action value other than 0, 1 or 2 falls to the default branch, so the object must
        // then be a DefaultTimeBar or the cast throws ClassCastException.
        switch (this.a) {
            case 0:
                // The served Room class keeps this lambda private; call it by its own name.
                PrivateMembers.call(AutoCloser.class, "executeAutoCloser$lambda$0", new Class<?>[] {AutoCloser.class}, null, this.c);
                return;
            case 1:
                DashMediaSource dashMediaSource = (DashMediaSource) this.c;
                int i = DashMediaSource.R;
                dashMediaSource.E(false);
                return;
            case 2:
                SsMediaSource ssMediaSource = (SsMediaSource) this.c;
                int i2 = SsMediaSource.C;
                ssMediaSource.z();
                return;
            default:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.c;
                int i3 = DefaultTimeBar.O;
                defaultTimeBar.g(false);
                return;
        }
    }

    /**
     * The object comes first and the action second. Only the switch in run ties each action to its
     * object type.
     */
    public a_2(Object obj, int i2) {
        this.a = i2;
        this.c = obj;
    }
}
