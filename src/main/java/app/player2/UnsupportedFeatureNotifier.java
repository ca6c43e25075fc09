/*
 * Emits a FeatureContextuallyUnsupported warning event with the given message on the supplied
 * event emitter.
 */
package app.player2;

import ads.event.PlaybackEvent;
import app.error.PlaybackError;
import app.event.LocalEventSource;

public final class UnsupportedFeatureNotifier {
    public static final void emitFeatureUnsupported(LocalEventSource eventEmitter, String str) {
        eventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.FeatureContextuallyUnsupported, str));
    }
}
