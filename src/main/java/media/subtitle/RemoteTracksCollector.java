/*
 * Each list of remote tracks becomes the processor's secondary tracks and empties its primary
 * tracks, so only one side's list is kept at a time.
 */
package media.subtitle;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class RemoteTracksCollector<T> implements FlowCollector {
    public final AvailableSubtitleTrackProcessor processor;

    public RemoteTracksCollector(AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor) {
        this.processor = availableSubtitleTrackProcessor;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        // Runs before the fields are replaced, so while it runs they still hold the previous
        // lists.
        this.processor.emitTrackChanges(list);
        AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor = this.processor;
        availableSubtitleTrackProcessor.primaryTracks = EmptyList.INSTANCE;
        availableSubtitleTrackProcessor.secondaryTracks = list;
        return Unit.INSTANCE;
    }
}
