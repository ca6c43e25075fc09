/*
 * Carries the paused state of the processor's observeTrackSelection call; resuming it re-enters
 * that method with this object.
 */
package media.subtitle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.media.subtitle.SelectedSubtitleTrackProcessor", f = "SelectedSubtitleTrackProcessor.kt", l = 69, m = "continuouslyProcessRemoteSelectedSubtitleTrack")
public final class SelectedSubtitleTrackContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SelectedSubtitleTrackProcessor processor;

    public SelectedSubtitleTrackContinuation(SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, Continuation<? super SelectedSubtitleTrackContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = selectedSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits are kept, and the saved result travels
        // with this object into the re-entered call; COROUTINE_SUSPENDED is returned instead of a
        // value.
        this.label |= Integer.MIN_VALUE;
        this.processor.observeTrackSelection(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
