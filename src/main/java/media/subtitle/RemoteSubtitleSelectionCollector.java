/*
 * For each identifier string received, cancels the processor's current collection job and launches
 * a replacement in the processor's scope that collects a RemoteActiveSubtitleCollector for that
 * identifier.
 */
package media.subtitle;

import app.measurement.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Job;

public final class RemoteSubtitleSelectionCollector<T> implements FlowCollector {
    public final RemoteSelectedSubtitleTrackProcessor processor;

    public RemoteSubtitleSelectionCollector(RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor) {
        this.processor = remoteSelectedSubtitleTrackProcessor;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        Job job = this.processor.collectJob;
        // Null before the first emission; cancelling first stops the collection started for the
        // previous identifier.
        if (job != null) {
            job.cancel(null);
        }
        RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor = this.processor;
        // The new job is stored so the next emission can cancel it.
        remoteSelectedSubtitleTrackProcessor.collectJob = CoroutineLauncher.launch(remoteSelectedSubtitleTrackProcessor.scope, null, (launchScope, completion) -> new RemoteActiveSubtitleCollector(remoteSelectedSubtitleTrackProcessor, str).collect((Continuation) completion), 3);
        return Unit.INSTANCE;
    }
}
