/*
 * Turns license error codes into playback error events and hands them to a local event source.
 * emitError builds the message text through ErrorMessages with the stored context, wraps code,
 * text and source in a PlaybackEvent.Error and emits it; emitErrorEvent forwards a ready-made
 * event unchanged.
 */
package app.errors;

import android.content.Context;

import ads.event.PlaybackEvent;

import app.error.LicenseError;
import app.event.LocalEventSource;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEmitter implements ErrorListener {

    public final Context context;
    public final LocalEventSource eventEmitter;

    public ErrorEmitter(Context context, LocalEventSource eventEmitter) {
        // A null context or event source is rejected here, so both fields stay non-null for the
        // object's life.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void emitError(LicenseError deficiencyCode, Object source, String... replacements) {
        // A code with no table entry gives an empty message, but the event is still emitted.
        String message = ErrorMessages.INSTANCE.formatMessage(context, deficiencyCode, (String[]) Arrays.copyOf(replacements, replacements.length));
        PlaybackEvent.Error errorEvent = new PlaybackEvent.Error(deficiencyCode, message, source);
        eventEmitter.emit(errorEvent);
    }

    @Override
    public void emitErrorEvent(PlaybackEvent.Error errorEvent) {
        Intrinsics.checkNotNullParameter(errorEvent, "errorEvent");
        eventEmitter.emit(errorEvent);
    }
}
