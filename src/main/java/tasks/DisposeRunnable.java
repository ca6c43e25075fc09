/*
 * Runnable carrying an untyped target and an int kind. Only kind 1 is handled: it casts target to
 * CastPlayerController and detaches the controller's progress listener and remote media callback
 * from the remote media client of its cast context.
 */
package tasks;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.measurement.CoroutineLauncher;
import casting.CastPlayerController;

/**
 * Shared runnable: kind selects the action and the type target must have. Kind 1 detaches the
 * given CastPlayerController's progress listener and callback from the remote media client, if
 * there is one.
 */
public final class DisposeRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DisposeRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                CastPlayerController controller = (CastPlayerController) target;
                RemoteMediaClient remoteMediaClient = CoroutineLauncher.getRemoteMediaClient(controller.castContext);
                // With no client there is nothing to detach, and run still returns normally.
                if (remoteMediaClient != null) {
                    remoteMediaClient.removeProgressListener(controller.progressListener);
                    remoteMediaClient.unregisterCallback(controller.remoteMediaCallback);
                }
                return;
            default:
                // Any other kind throws IllegalStateException naming the kind; for example, kind 2
                // gives "Unknown kind 2".
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
