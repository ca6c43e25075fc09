/*
 * Builds a forward BufferLevel for one media kind of the source named by sourceId. It takes that
 * kind's buffered range from the source's store and measures from the playhead when the source is
 * the active session, or from zero otherwise. It then pairs that level with a target that follows
 * the load-control gate.
 */
package playback.buffer;

import app.buffer.BufferDurationType;
import app.buffer.BufferLevel;
import app.media.model.MediaKind;
import kotlin.jvm.internal.Intrinsics;
import app.player.GatedAudioSink;
import player.state.PlayerStoreState;
import player.state.SourceStateStore;

/**
 * Reports how much of one source is buffered ahead of the playhead, from the buffered ranges in
 * the source's store, against the player's forward buffer target.
 */
public final class LocalBufferLevelProvider {
    public final String sourceId;
    public final SourceStateStore store;
    public final GatedAudioSink loadControl;

    public LocalBufferLevelProvider(String sourceId, SourceStateStore store, GatedAudioSink loadControl) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(loadControl, "loadControl");
        this.sourceId = sourceId;
        this.store = store;
        this.loadControl = loadControl;
    }

    public final BufferLevel getBufferLevel(MediaKind mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        PlayerStoreState sourceState = this.store.getSourceState();
        // Audio selects the audio holder; every other kind, not just Video, gets the video range.
        BufferedRange range = (BufferedRange) (mediaType == MediaKind.Audio
                ? sourceState.bufferedAudioHolder : sourceState.bufferedVideoHolder).getValue();
        double level = 0.0d;
        // No range, or a range with no end yet, leaves the level at 0.
        if (range != null && range.end != null) {
            // Only the playing source has a playhead inside its buffer; another source counts
            // from its start.
            boolean isActive = this.sourceId.equals(this.store.getPlaybackState().session.getValue());
            double playhead = isActive ? ((Number) this.store.getPlaybackState().playbackTime.getValue()).doubleValue() : 0.0d;
            // Example: a range end of 30 with the playhead at 12 gives 18, while a playhead at 35
            // would give -5 and is clamped to 0.
            level = Math.max(0.0d, range.end - playhead);
        }
        // While the load control is gated off nothing more is loaded, so there is no target.
        double target = this.loadControl.isEnabled
                ? ((Number) this.store.state().getForwardTargetBufferLevel().getValue()).doubleValue() : 0.0d;
        // The result is always tagged as a forward duration, whatever the kind.
        return new BufferLevel(level, target, mediaType, BufferDurationType.ForwardDuration);
    }
}
