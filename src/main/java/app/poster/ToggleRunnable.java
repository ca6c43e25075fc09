/*
 * When run, performs one of two toggles chosen by kind. Kind 0 treats target as a PlayerView and
 * creates, rebinds or destroys its web UI. Any other kind treats target as a PlaybackController
 * and switches it between notified state 1 at full volume and state 2 at volume zero. The enabled
 * flag picks the branch in both cases.
 */
package app.poster;

import app.coroutines.CoroutineScopeFactory;
import app.event.LocalEventBus;
import app.image.BridgeUtils;
import kotlin.jvm.internal.Intrinsics;
import app.playerview.WebPlayerUi;
import java.util.Objects;
import playback.PlaybackController;

public final class ToggleRunnable implements Runnable {
    /**
     * 0 selects the PlayerView branch and any other value the PlaybackController branch; a target
     * of the wrong type fails with a ClassCastException in run.
     */
    public final int kind;
    public final Object target;
    public final boolean enabled;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerView line = (PlayerView) target;
                boolean online = enabled;
                // Throws when the target is null.
                Intrinsics.checkNotNullParameter(line, "this$0");
                // Enabling creates the web UI only once and installs the custom message handler
                // kept so far. A later enable keeps the existing controller and rebinds it to the
                // view's current player.
                if (online) {
                    WebPlayerUi network = line.uiController;
                    if (network == null) {
                        BridgeUtils filter = line.messageSink;
                        LocalEventBus offer = line.uiEventEmitter;
                        if (offer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uiEventEmitter");
                            throw null;
                        }
                        CoroutineScopeFactory credential = line.scopeProvider;
                        Objects.requireNonNull(filter);
                        Intrinsics.checkNotNullParameter(credential, "scopeProvider");
                        line.uiController = new WebPlayerUi(line, offer, credential);
                        line.setCustomMessageHandler(line.customMessageHandler);
                    } else {
                        network.setSource(line.player);
                    }
                } else {
                    WebPlayerUi stream = line.uiController;
                    if (stream != null) {
                        stream.destroy();
                    }
                    // Cleared even when it was already null, so the next enable builds a fresh
                    // controller.
                    line.uiController = null;
                }
                return;
            default:
                PlaybackController offline = (PlaybackController) target;
                boolean finished = enabled;
                int mode = PlaybackController.MODE;
                Intrinsics.checkNotNullParameter(offline, "this$0");
                // True gives state 1 and volume 1.0; false gives state 2 and volume 0.0; the
                // second setVolume argument is false in both.
                if (finished) {
                    offline.notifyState(1, offline);
                    offline.setVolume(1.0F, false);
                } else {
                    offline.notifyState(2, offline);
                    offline.setVolume(0.0F, false);
                }
                return;
        }
    }

    /**
     * The arguments come in a different order from the fields: flag first, then target, then kind.
     */
    public ToggleRunnable(boolean isEnabled, Object value, int status) {
        this.kind = status;
        enabled = isEnabled;
        target = value;
    }
}
