/*
 * Runs a deferred action on a stored target, with the action picked by the int kind given at
 * construction. Only kind 3 is handled; any other kind throws when run, not when built.
 */
package androidx.activity;

import app.measurement.CoroutineLauncher;
import casting.CastPlayerController;

/**
 * Shared runnable: kind selects the action and the type target must have. Kind 3 attaches the
 * given CastPlayerController's listeners to a remote media client that already exists, so a cast
 * session started before the controller is followed too.
 */
public final class ComponentRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ComponentRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                // A target that is not a CastPlayerController throws ClassCastException here.
                CastPlayerController controller = (CastPlayerController) target;
                // Without a remote media client, nothing is attached.
                if (CoroutineLauncher.getRemoteMediaClient(controller.castContext) != null) {
                    CastPlayerController.attachListeners(controller);
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
