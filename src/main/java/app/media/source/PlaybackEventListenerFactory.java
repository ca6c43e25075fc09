/*
 * Wraps a non-null TypedEventSource in a new PlaybackEventListener. Its onDownloadFinished emits a
 * PlayerEvent.DownloadFinished through that source for each finished request.
 */
package app.media.source;

import app.event.TypedEventSource;
import app.http.StatsHttpDataSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tạo Listener của {StatsHttpDataSource} phát sự kiện qua eventEmitter.
 */
public final class PlaybackEventListenerFactory {

    public static final StatsHttpDataSource.Listener createPlaybackEventListener(TypedEventSource eventEmitter) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        PlaybackEventListener listener = new PlaybackEventListener(eventEmitter);
        return listener;
    }
}
