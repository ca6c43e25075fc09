package androidx.room;

import app.misc.PrivateMembers;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.bitmovin.android.exoplayer2.drm.DefaultDrmSession;

import insets.InsetsHost;
import insets.InsetsListener;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on.
 */
public final class e_2 implements Runnable {
    public final int a;
    public final Object c;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The served Room class keeps this lambda private; call it by its own name.
                PrivateMembers.call(MultiInstanceInvalidationClient.class, "setUpRunnable$lambda$1", new Class<?>[] {MultiInstanceInvalidationClient.class}, null, this.c);
                return;
            case 1:
                ((DefaultDrmSession) this.c).g(null);
                return;
            default:
                InsetsHost insetsHost = (InsetsHost) this.c;
                View view = insetsHost.getView();
                // Passing false lets content draw behind the system bars, so the InsetsListener
                // set next on the same view applies the insets. The default branch of c_2 undoes
                // both steps.
                WindowCompat.setDecorFitsSystemWindows(insetsHost.activityHolder.get().getCurrentActivity().getWindow(), false);
                ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(view));
                return;
        }
    }

    public e_2(Object obj, int i2) {
        this.a = i2;
        this.c = obj;
    }
}
