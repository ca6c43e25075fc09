/*
 * Progress listener that copies the remote playback position into the owning controller's state.
 * Unless the controller is disposed or no remote client exists, each tick updates playbackState
 * with the position and emits a PlayerState event with the result.
 */
package casting;

import castevent.CastEvent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import app.measurement.CoroutineLauncher;
import extensions.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CastPositionListener implements RemoteMediaClient.ProgressListener {
    public final CastPlayerController owner;

    public CastPositionListener(CastPlayerController castPlayerController) {
        this.owner = castPlayerController;
    }

    @Override
    public final void onProgressUpdated(long progressInMilliSeconds, long durationInMilliSeconds) {
        CastPlayerController castPlayerController = this.owner;
        Intrinsics.checkNotNullParameter(castPlayerController, "this$0");
        CastContext castContext = castPlayerController.castContext;
        // Nulling the context turns the tick into a no-op once the owner is disposed.
        if (castPlayerController.isDisposed) {
            castContext = null;
        }
        if (castContext != null) {
            RemoteMediaClient remoteMediaClient = CoroutineLauncher.getRemoteMediaClient(castContext);
            if (remoteMediaClient != null) {
                // Mask 12 drops both track arguments, so only the position and the media status
                // feed this update.
                CastPlayerController.updateState$default(castPlayerController, remoteMediaClient, MediaUtils.toSeconds(progressInMilliSeconds), null, null, 12);
                castPlayerController.eventEmitter.emit(new CastEvent.PlayerState(castPlayerController.playbackState));
            }
        }
    }
}
