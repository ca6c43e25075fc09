/*
 * Reports DRM session errors and media warnings as player events on a typed event source. Both
 * report methods build text through ErrorMessages with the stored context. Errors become
 * PlayerEvent.Error with a source object and are emitted directly. Warnings become
 * PlayerEvent.Warning without a source and pass through emitWarningEvent, which also takes
 * ready-made warnings.
 */
package app.errors;

import android.content.Context;

import ads.event.PlayerEvent;

import app.error.DrmSessionError;
import app.error.MediaError2;
import app.event.TypedEventSource;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class EventReporter implements ReportListener {

    public final Context context;
    public final TypedEventSource eventEmitter;

    public EventReporter(Context context, TypedEventSource eventEmitter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void emitError(DrmSessionError deficiencyCode, Object source, String... replacements) {
        // A null replacements array fails at length before any formatting happens.
        String message = ErrorMessages.INSTANCE.formatMessage(context, deficiencyCode, (String[]) Arrays.copyOf(replacements, replacements.length));
        PlayerEvent.Error errorEvent = new PlayerEvent.Error(deficiencyCode, message, source);
        eventEmitter.emit(errorEvent);
    }

    @Override
    public void emitWarning(MediaError2 deficiencyCode, String... replacements) {
        String message = ErrorMessages.INSTANCE.formatMessage(context, deficiencyCode, (String[]) Arrays.copyOf(replacements, replacements.length));
        PlayerEvent.Warning warningEvent = new PlayerEvent.Warning(deficiencyCode, message);
        // Routing through emitWarningEvent gives built and ready-made warnings the same null check
        // and emit path.
        emitWarningEvent(warningEvent);
    }

    @Override
    public void emitWarningEvent(PlayerEvent.Warning warningEvent) {
        Intrinsics.checkNotNullParameter(warningEvent, "warningEvent");
        eventEmitter.emit(warningEvent);
    }
}
