/*
 * Suspend lambda that pairs the latest list of remote audio tracks with the currently selected
 * remote track. invoke creates a new instance holding both values and runs invokeSuspend at once,
 * which returns Pair(tracks, selectedTrack) without suspending.
 */
package app.audio;

import app.audio2.AudioTrack2;
import app.cache.IoUtils;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

/**
 * The continuation that is executed every time the available remote tracks or the selected audio
 * track have changed.
 */
@DebugMetadata(c = "com.bitmovin.player.media.audio.AvailableAudioProcessor$continuouslyProcessRemoteAudioTracks$2", f = "AvailableAudioProcessor.kt", l = {}, m = "invokeSuspend")
public final class RemoteAudioTracksContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public AudioTrack2 selectedTrack;
  public List tracks;

  public RemoteAudioTracksContinuation(Continuation<? super RemoteAudioTracksContinuation> continuation) {
    super(3, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    // The arguments arrive as list first and selected track second, and the result keeps that
    // order; the selected track may be null.
    List remoteTracks = (List) object;
    AudioTrack2 track = (AudioTrack2) object2;
    Continuation continuation = (Continuation) object3;
    RemoteAudioTracksContinuation remoteAudioTracksContinuation = new RemoteAudioTracksContinuation(continuation);
    remoteAudioTracksContinuation.tracks = remoteTracks;
    remoteAudioTracksContinuation.selectedTrack = track;
    return remoteAudioTracksContinuation.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    // The resume value goes through throwIfFailure before the pair is built; from invoke it is
    // always Unit.
    IoUtils.throwIfFailure(object);
    List remoteTracks = this.tracks;
    AudioTrack2 selectedAudioTrack = this.selectedTrack;
    // Nothing is checked here: the selected track need not be a member of the list.
    return new Pair<>(remoteTracks, selectedAudioTrack);
  }
}
