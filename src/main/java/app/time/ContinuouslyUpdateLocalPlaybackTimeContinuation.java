/*
 * Holds the suspended state of pollLocalTime for one PlaybackTimeTranslator: the translator, a
 * label state and the last delivered result. On resumption, invokeSuspend stores the delivered
 * value and passes this same object back into pollLocalTime.
 */
package app.time;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.bitmovin.player.core.time.DefaultPlaybackTimeTranslator", f = "PlaybackTimeTranslator.kt", l = 62, m = "continuouslyUpdateLocalPlaybackTime")
public final class ContinuouslyUpdateLocalPlaybackTimeContinuation extends ContinuationImpl {
    public PlaybackTimeTranslator lastTranslator;
    public int labelState;
    public Object result;
    public final PlaybackTimeTranslator translator;

    public ContinuouslyUpdateLocalPlaybackTimeContinuation(PlaybackTimeTranslator translator, Continuation continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of the label are kept.
        this.labelState |= Integer.MIN_VALUE;
        return PlaybackTimeTranslator.pollLocalTime(this.translator, this);
    }
}
