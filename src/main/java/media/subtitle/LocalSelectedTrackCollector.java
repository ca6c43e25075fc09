/*
 * Feeds each locally selected subtitle track into the processor, reporting the change from the
 * previously stored selection and then storing the new one.
 */
package media.subtitle;

import app.identity.SubtitleTrack;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LocalSelectedTrackCollector<T> implements FlowCollector {
    public final SelectedSubtitleTrackProcessor processor;

    public LocalSelectedTrackCollector(SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor) {
        this.processor = selectedSubtitleTrackProcessor;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SubtitleTrack subtitleTrack = (SubtitleTrack) obj;
        SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor = this.processor;
        // Called before selectedTrack is overwritten, so it receives the old selection; swapping
        // the two lines would report the new track on both sides.
        selectedSubtitleTrackProcessor.emitTrackChange(selectedSubtitleTrackProcessor.selectedTrack, subtitleTrack);
        this.processor.selectedTrack = subtitleTrack;
        return Unit.INSTANCE;
    }
}
