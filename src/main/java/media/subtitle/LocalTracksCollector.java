/*
 * Each list of local tracks becomes the processor's primary tracks and clears its secondary
 * tracks, after the change has been reported.
 */
package media.subtitle;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class LocalTracksCollector<T> implements FlowCollector {
    public final AvailableSubtitleTrackProcessor processor;

    public LocalTracksCollector(AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor) {
        this.processor = availableSubtitleTrackProcessor;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        // Runs before the fields are replaced, so while it runs they still hold the previous
        // lists.
        this.processor.emitTrackChanges(list);
        AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor = this.processor;
        availableSubtitleTrackProcessor.primaryTracks = list;
        availableSubtitleTrackProcessor.secondaryTracks = EmptyList.INSTANCE;
        return Unit.INSTANCE;
    }
}
