/*
 * On each update, the tracker checks whether this source is the session that plays and takes a
 * start from the playhead or from 0. It then dispatches one audio range and one video range, which
 * rangeFrom builds from the loaders' buffered positions. The store, the loader and the player come
 * in through the constructor, and the tracker keeps nothing of its own between calls, so update
 * can run any number of times.
 */
package app.playback.buffer;

import kotlin.jvm.internal.Intrinsics;
import app.player.PlayerApi;

import com.bitmovin.android.exoplayer2.C;

import playback.buffer.BufferedRange;

import player.state.SourceAction;
import player.state.SourceStateStore;

import source.CompositeLoader;

/**
 * Writes the buffered audio and video ranges of one source into its store, from the playhead to
 * how far the source's loaders have buffered each track type.
 */
public final class DefaultPlaybackBufferTracker implements PlaybackBufferTracker {
    public final String sourceId;
    public final SourceStateStore store;
    public final CompositeLoader compositeLoader;
    public final PlayerApi exoPlayer;

    public DefaultPlaybackBufferTracker(String sourceId, SourceStateStore store, CompositeLoader compositeLoader,
            PlayerApi exoPlayer) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(compositeLoader, "compositeLoader");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.sourceId = sourceId;
        this.store = store;
        this.compositeLoader = compositeLoader;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public final void update() {
        // The playhead only counts for the source that plays; another source is buffered from 0.
        boolean isActive = this.sourceId.equals(this.store.getPlaybackState().session.getValue());
        // getCurrentPosition is in milliseconds, so 15000 gives a start of 15.0 seconds.
        double start = isActive ? this.exoPlayer.getCurrentPosition() / 1000.0d : 0.0d;
        this.store.dispatch(new SourceAction.SetBufferedAudioRange(this.sourceId,
                rangeFrom(start, this.compositeLoader.getBufferedPositionUs(C.TRACK_TYPE_AUDIO))));
        this.store.dispatch(new SourceAction.SetBufferedVideoRange(this.sourceId,
                rangeFrom(start, this.compositeLoader.getBufferedPositionUs(C.TRACK_TYPE_VIDEO))));
    }

    /**
     * Nothing buffered gives both ends null; a loader at the end of the source reaches the
     * duration.
     */
    private BufferedRange rangeFrom(double start, long bufferedPositionUs) {
        double end;
        // Long.MIN_VALUE is ExoPlayer's end-of-source marker, so the range runs to the duration,
        // converted from milliseconds.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            long durationMs = this.exoPlayer.getDuration();
            // An unknown duration leaves no end to report, so both ends are null.
            if (durationMs == C.TIME_UNSET) {
                return new BufferedRange(null, null);
            }
            end = durationMs / 1000.0d;
        } else if (bufferedPositionUs == C.TIME_UNSET) {
            return new BufferedRange(null, null);
        } else {
            // Microseconds to seconds: 12500000 gives 12.5.
            end = bufferedPositionUs / 1000000.0d;
        }
        // Keeps end at or after start: with the playhead at 15.0 and 12.5 seconds buffered, the
        // range runs from 15.0 to 15.0.
        return new BufferedRange(start, Math.max(start, end));
    }
}
