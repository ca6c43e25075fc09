/*
 * Suspend lambda that returns the entry of a per-period map for the period matching a given uid.
 * It searches the keys of the processor store's period holder, not the keys of the map it was
 * given, and then looks the found key up in that map.
 */
package app.audio;

import app.cache.IoUtils;
import kotlin.jvm.functions.Function3;
import app.playback3.CombinedPeriodId;
import app.playback3.CombinedPeriodIdKt;
import app.playback3.PeriodUid;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.Iterator;
import java.util.Map;

/**
 * Returns the tracks entry of the first period in the source state that matches the given period
 * uid.
 */
@DebugMetadata(c = "com.bitmovin.player.media.audio.SelectedAudioProcessor$continuouslyProcessLocalSelectedAudio$2", f = "SelectedAudioProcessor.kt", l = {}, m = "invokeSuspend")
public final class LocalSelectedAudioContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public PeriodUid state;
  public Map tracks;
  // Processor whose store supplies the period keys; every instance created by invoke carries the
  // same one.
  public final SelectedAudioProcessor processor;

  public LocalSelectedAudioContinuation(SelectedAudioProcessor selectedAudioProcessor, Continuation<? super LocalSelectedAudioContinuation> continuation) {
    super(3, (Continuation) continuation);
    this.processor = selectedAudioProcessor;
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    // Each call builds a new instance with the same processor, stores the uid and map as its
    // state, and runs invokeSuspend straight through without suspending.
    LocalSelectedAudioContinuation continuation = new LocalSelectedAudioContinuation(this.processor, (Continuation<? super LocalSelectedAudioContinuation>) object3);
    continuation.state = (PeriodUid) object;
    continuation.tracks = (Map) object2;
    return continuation.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    IoUtils.throwIfFailure(object);
    final PeriodUid periodUid = this.state;
    final Map tracks = this.tracks;
    // Reads the period holder's value at the moment of the call, so the matching key depends on
    // the store's state then and not on the keys of tracks.
    Iterator iterator = ((Map) this.processor.store.getSourceState().periodHolder.getValue()).keySet().iterator();
    CombinedPeriodId matchingPeriodId = null;
    while (iterator.hasNext()) {
      CombinedPeriodId combinedPeriodId = (CombinedPeriodId) iterator.next();
      if (CombinedPeriodIdKt.matches(combinedPeriodId, periodUid)) {
        matchingPeriodId = combinedPeriodId;
        break;
      }
    }
    // With no matching period, or a matched period absent from tracks, the result is null, unless
    // tracks holds a null key.
    return tracks.get(matchingPeriodId);
  }
}
