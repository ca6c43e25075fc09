/*
 * Runs one of three deferred actions, chosen by the integer passed to the constructor, on the
 * object passed with it. Case 0 forwards to the invalidation tracker's auto-close callback, case 1
 * opens the cast route dialog and emits an event when that reports success, and any other value
 * undoes edge-to-edge inset handling for the host view.
 */
package androidx.room;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import kotlin.jvm.internal.Intrinsics;
import ads.event.PlaybackEvent;
import casting.CastStatusAdapter;
import cast.CastManager;
import insets.InsetsHost;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on.
 */
public final class c_2 implements Runnable {
    public final int a;
    public final Object c;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((InvalidationTracker) this.c).onAutoCloseCallback$room_runtime_release();
                return;
            case 1:
                CastStatusAdapter castStatusAdapter = (CastStatusAdapter) this.c;
                Intrinsics.checkNotNullParameter(castStatusAdapter, "this$0");
                // The event is emitted only when showRouteDialog returns true; a false result
                // leaves the emitter untouched.
                if (CastManager.getInstance().showRouteDialog()) {
                    castStatusAdapter.eventEmitter.emit(new PlaybackEvent.AdLoaded());
                    return;
                }
                return;
            default:
                // Restores the default window insets handling and full-size root layout.
                InsetsHost insetsHost = (InsetsHost) this.c;
                // Passing true makes the window fit its content inside the system bars again, and
                // setting the inset listener and animation callback to null stops the view from
                // getting further inset updates.
                WindowCompat.setDecorFitsSystemWindows(insetsHost.activityHolder.get().getCurrentActivity().getWindow(), true);
                ViewCompat.setOnApplyWindowInsetsListener(insetsHost.getView(), null);
                ViewCompat.setWindowInsetsAnimationCallback(insetsHost.getView(), null);
                View findViewById = insetsHost.getView().getRootView().findViewById(com.horcrux.svg.R.id.action_bar_root);
                // A value of -1 for width and height is MATCH_PARENT, and zero margins leave the
                // action bar root filling its parent with no offsets.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                layoutParams.setMargins(0, 0, 0, 0);
                findViewById.setLayoutParams(layoutParams);
                return;
        }
    }

    public c_2(Object obj, int i2) {
        this.a = i2;
        this.c = obj;
    }
}
