/*
 * Forwards data source warnings to the player's event emitter as PlayerEvent.Warning events.
 */
package app.media.source;

import androidx.annotation.NonNull;

import app.error.MediaError2;
import app.errors.WarningCallback;
import kotlin.jvm.internal.Intrinsics;
import ads.event.PlayerEvent;

public final class ErrorListener implements WarningCallback {
    public final MediaSourceFactoryProvider holder;

    @Override
    public final void onWarning(@NonNull MediaError2 code, @NonNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The incoming code is not passed on: each warning is emitted as MediaError2.General, and
        // only the message carries the detail.
        this.holder.eventEmitter.emit(new PlayerEvent.Warning(MediaError2.General, message));
    }

    public ErrorListener(MediaSourceFactoryProvider holder) {
        this.holder = holder;
    }
}
