/*
 * Carries the paused state of the processor's collectTracks call; resuming it re-enters that
 * method with this object.
 */
package media.subtitle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.media.subtitle.AvailableSubtitleTrackProcessor", f = "AvailableSubtitleTrackProcessor.kt", l = 66, m = "continuouslyProcessRemoteSubtitleTracks")
public final class RemoteSubtitleTracksContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AvailableSubtitleTrackProcessor processor;

    public RemoteSubtitleTracksContinuation(AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor, Continuation<? super RemoteSubtitleTracksContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = availableSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits stay, and the saved result goes with
        // this object into the re-entered call; COROUTINE_SUSPENDED is returned, not a value.
        this.label |= Integer.MIN_VALUE;
        this.processor.collectTracks(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
