/*
 * Carries the paused state of the processor's observeTrackEvents call; resuming it re-enters that
 * method with this object.
 */
package media.subtitle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.media.subtitle.SelectedSubtitleTrackProcessor", f = "SelectedSubtitleTrackProcessor.kt", l = 54, m = "continuouslyProcessLocalSelectedSubtitleTrack")
public final class LocalSelectedSubtitleTrackContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SelectedSubtitleTrackProcessor processor;

    public LocalSelectedSubtitleTrackContinuation(SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, Continuation<? super LocalSelectedSubtitleTrackContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = selectedSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while label's lower bits stay, and the saved result travels with
        // this object into the re-entered call; COROUTINE_SUSPENDED is returned instead of a
        // value.
        this.label |= Integer.MIN_VALUE;
        this.processor.observeTrackEvents(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
