/*
 * Holds the suspended state of pollTranslatedTime for one PlaybackTimeTranslator: the translator,
 * a label state and the last delivered result. On resumption, invokeSuspend stores the delivered
 * value and passes this same object back into pollTranslatedTime.
 */
package app.time;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.bitmovin.player.core.time.DefaultPlaybackTimeTranslator", f = "PlaybackTimeTranslator.kt", l = 69, m = "continuouslyUpdateRemotePlaybackTime")
public final class ContinuouslyUpdateRemotePlaybackTimeContinuation extends ContinuationImpl {
    public PlaybackTimeTranslator lastTranslator;
    public int labelState;
    public Object result;
    public final PlaybackTimeTranslator translator;

    public ContinuouslyUpdateRemotePlaybackTimeContinuation(PlaybackTimeTranslator translator, Continuation continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of the label are kept.
        this.labelState |= Integer.MIN_VALUE;
        return PlaybackTimeTranslator.pollTranslatedTime(this.translator, this);
    }
}
