/*
 * Handles each newly selected subtitle track. It tells the track selector to recompute when the
 * track is not the one already pending, reports the change with hidden tracks shown as null, and
 * records the track as both selected and pending.
 */
package media.subtitle;

import app.identity.SubtitleTrack;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectedTrackCollector<T> implements FlowCollector {
    public final SelectedSubtitleTrackProcessor processor;

    public SelectedTrackCollector(SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor) {
        this.processor = selectedSubtitleTrackProcessor;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SubtitleTrack subtitleTrack2;
        SubtitleTrack subtitleTrack3;
        SubtitleTrack subtitleTrack4 = (SubtitleTrack) obj;
        // areEqual is null-safe, so a null track arriving while the pending track is also null
        // skips the invalidation.
        if (!Intrinsics.areEqual(subtitleTrack4, this.processor.pendingTrack)) {
            this.processor.trackSelector.invalidate();
        }
        SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor = this.processor;
        SubtitleTrack subtitleTrack5 = selectedSubtitleTrackProcessor.selectedTrack;
        if (subtitleTrack5 != null && !subtitleTrack5.isHidden) {
            subtitleTrack2 = subtitleTrack5;
        } else {
            subtitleTrack2 = null;
        }
        // Example: a visible selected A and a hidden new B report A to null; two hidden tracks
        // report null to null.
        if (subtitleTrack4 != null && !subtitleTrack4.isHidden) {
            subtitleTrack3 = subtitleTrack4;
        } else {
            subtitleTrack3 = null;
        }
        selectedSubtitleTrackProcessor.emitTrackChange(subtitleTrack2, subtitleTrack3);
        SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor2 = this.processor;
        // Both fields take the raw track, hidden or not, so a later repeat of the same track skips
        // invalidation.
        selectedSubtitleTrackProcessor2.selectedTrack = subtitleTrack4;
        selectedSubtitleTrackProcessor2.pendingTrack = subtitleTrack4;
        return Unit.INSTANCE;
    }
}
