package app.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the resume state of continuouslyProcessRemoteSelectedAudio between suspensions. The
 * function reads back label and result from this object.
 */
@DebugMetadata(
        c = "com.bitmovin.player.media.audio.SelectedAudioProcessor",
        f = "SelectedAudioProcessor.kt",
        l = {68},
        m = "continuouslyProcessRemoteSelectedAudio")
public final class SelectedAudioProcessorRemoteContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final SelectedAudioProcessor processor;

  public SelectedAudioProcessorRemoteContinuation(SelectedAudioProcessor processor, Continuation<? super SelectedAudioProcessorRemoteContinuation> continuation) {
    super((Continuation) continuation);
    this.processor = processor;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags that this call resumes the suspended function
    this.label |= Integer.MIN_VALUE;
    // Re-enters the function with this object so it continues from the stored label. Its return
    // value is passed back to the caller.
    return SelectedAudioProcessor.continuouslyProcessRemoteSelectedAudio(this.processor, this);
  }
}
