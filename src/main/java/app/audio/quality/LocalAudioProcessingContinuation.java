/*
 * Coroutine continuation for a suspending method of AutoPreferredAudioQualityProcessor. When it is
 * resumed, it stores the result, flags the call as a resumption and re-enters selectAudioQuality
 * with itself, so that method can pick up from its saved state.
 */
package app.audio.quality;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.bitmovin.player.media.audio.quality.AutoPreferredAudioQualityProcessor", f = "AutoPreferredAudioQualityProcessor.kt", l = 50, m = "continuouslyProcessLocalPreferredAudio")
public final class LocalAudioProcessingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AutoPreferredAudioQualityProcessor processor;

    public LocalAudioProcessingContinuation(AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor, Continuation<? super LocalAudioProcessingContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = autoPreferredAudioQualityProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin state-machine convention, setting the sign bit tells the re-entered
        // method that this is a resumption and not a fresh call.
        this.label |= 0x80000000;
        // Passes on whatever the resumed call returns: either its result or a suspension marker.
        return this.processor.selectAudioQuality(this);
    }
}
