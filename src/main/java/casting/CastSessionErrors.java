/*
 * Turns a cast session error code into a playback warning with the RemotePlaybackFailed error,
 * posted on the local event source.
 */
package casting;

import ads.event.PlaybackEvent;
import app.error.PlaybackError;
import app.event.LocalEventSource;

public final class CastSessionErrors {
    public static final void postSessionEndError(LocalEventSource localEventSource, int i) {
        // The message text contains the numeric code, followed by a pointer to the public cast
        // status code reference.
        localEventSource.emit(new PlaybackEvent.Warning(PlaybackError.RemotePlaybackFailed,
                "The cast session ended with an error code: " + i
                        + " See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details."));
    }
}
