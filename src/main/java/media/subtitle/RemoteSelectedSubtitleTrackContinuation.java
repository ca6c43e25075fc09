/*
 * Carries the paused state of the processor's continuouslySelectActiveSubtitleOnRemoteDevice call;
 * resuming it re-enters that same method with this object.
 */
package media.subtitle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.media.subtitle.RemoteSelectedSubtitleTrackProcessor", f = "RemoteSelectedSubtitleTrackProcessor.kt", l = 54, m = "continuouslySelectActiveSubtitleOnRemoteDevice")
public final class RemoteSelectedSubtitleTrackContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteSelectedSubtitleTrackProcessor processor;

    public RemoteSelectedSubtitleTrackContinuation(RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor, Continuation<? super RemoteSelectedSubtitleTrackContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = remoteSelectedSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits are kept, and the stored result
        // travels with this object into the re-entered call; COROUTINE_SUSPENDED is returned
        // instead of a value.
        this.label |= Integer.MIN_VALUE;
        this.processor.continuouslySelectActiveSubtitleOnRemoteDevice(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
