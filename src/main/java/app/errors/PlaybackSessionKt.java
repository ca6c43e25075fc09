/*
 * Emits a warning that a call had no effect because no playback session is active.
 */
package app.errors;

import ads.event.PlaybackEvent;

import app.error.PlaybackError;
import app.event.LocalEventSource;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSessionKt {
    public static final void reportNoActiveSession(LocalEventSource eventSource, String methodName) {
        Intrinsics.checkNotNullParameter(eventSource, "<this>");
        PlaybackError playbackError = PlaybackError.IncorrectApiUsage;
        Object[] args = {methodName};
        // For methodName "pause" the text reads "There is no active playback session, therefore
        // pause has no effect."; a null name prints as "null".
        String format = String.format("There is no active playback session, therefore %s has no effect.", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        eventSource.emit(new PlaybackEvent.Warning(playbackError, format));
    }
}
