/*
 * Suspend lambda that reduces a period uid, a map of tracks per period and a map of selected
 * tracks per period to one pair for the matching period. invoke copies the three arguments into a
 * fresh instance and calls invokeSuspend directly, and invokeSuspend runs to the end without
 * suspending.
 */
package app.audio;

import app.cache.IoUtils;
import kotlin.jvm.functions.Function4;
import app.playback3.CombinedPeriodId;
import app.playback3.CombinedPeriodIdKt;
import app.playback3.PeriodUid;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;

import java.util.Iterator;
import java.util.Map;

/**
 * Looks up the tracks and the selected tracks entry of the period that matches the given period
 * uid. Missing tracks are replaced by an empty map.
 */
@DebugMetadata(c = "com.bitmovin.player.media.audio.AvailableAudioProcessor$continuouslyProcessLocalAudio$2", f = "AvailableAudioProcessor.kt", l = {}, m = "invokeSuspend")
public final class LocalAudioTracksContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
  // These fields hold the arguments of one invocation. Each invoke call creates a new instance, so
  // separate calls never share them.
  public PeriodUid state;
  public Map tracksByState;
  public Map selectedTracks;

  public LocalAudioTracksContinuation(Continuation<? super LocalAudioTracksContinuation> continuation) {
    super(4, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    PeriodUid periodUid = (PeriodUid) p1;
    Map tracks = (Map) p2;
    Map selected = (Map) p3;
    Continuation continuation = (Continuation) p4;
    LocalAudioTracksContinuation localAudioTracksContinuation = new LocalAudioTracksContinuation(continuation);
    localAudioTracksContinuation.state = periodUid;
    localAudioTracksContinuation.tracksByState = tracks;
    localAudioTracksContinuation.selectedTracks = selected;
    return localAudioTracksContinuation.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    // The resume value goes through throwIfFailure before any work; invoke always passes Unit.
    IoUtils.throwIfFailure(object);
    PeriodUid periodUid = this.state;
    Map tracksByState = this.tracksByState;
    Map selectedTracks = this.selectedTracks;
    // Keys are scanned in the map's iteration order, and the first CombinedPeriodId that matches
    // the uid wins.
    Iterator iterator = tracksByState.keySet().iterator();
    CombinedPeriodId matchingPeriodId = null;
    while (iterator.hasNext()) {
      CombinedPeriodId combinedPeriodId = (CombinedPeriodId) iterator.next();
      if (CombinedPeriodIdKt.matches(combinedPeriodId, periodUid)) {
        matchingPeriodId = combinedPeriodId;
        break;
      }
    }

    // A matched period with no tracks entry still yields an empty map. With no match, the lookup
    // key is null, so the first element is an empty map and the second is null, unless the maps
    // hold a null key.
    Map result = (Map) tracksByState.get(matchingPeriodId);
    return new Pair<>(result == null ? MapsKt.emptyMap() : result, selectedTracks.get(matchingPeriodId));
  }
}
