/*
 * Continuation object for the suspend function observeRemoteSelection on
 * RemoteSelectedAudioTrackProcessor, holding its resume value and state label. On resume it sets
 * the sign bit of label and calls that function again, passing itself as the continuation.
 */
package app.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.bitmovin.player.media.audio.RemoteSelectedAudioTrackProcessor", f = "RemoteSelectedAudioTrackProcessor.kt", l = {54}, m = "continuouslySelectActiveAudioTrackOnRemoteDevice")
public final class RemoteAudioTrackSelectionContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final RemoteSelectedAudioTrackProcessor processor;

  public RemoteAudioTrackSelectionContinuation(RemoteSelectedAudioTrackProcessor processor, Continuation<? super RemoteAudioTrackSelectionContinuation> continuation) {
    super((Continuation) continuation);
    this.processor = processor;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags that this call resumes the suspended function
    this.label |= Integer.MIN_VALUE;
    // The function's own return value is discarded, and COROUTINE_SUSPENDED is returned in its
    // place to the caller of invokeSuspend.
    this.processor.observeRemoteSelection(this.processor, this);
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}
