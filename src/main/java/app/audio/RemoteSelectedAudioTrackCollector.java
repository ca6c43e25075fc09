/*
 * Keeps at most one remote track collection job on the processor, tied to the most recently
 * emitted string value.
 */
package app.audio;

import kotlin.coroutines.Continuation;
import app.measurement.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * Restarts the remote audio track selection job for every emitted value, cancelling the previous
 * job first.
 */
public final class RemoteSelectedAudioTrackCollector<T> implements FlowCollector<Object> {
  public final RemoteSelectedAudioTrackProcessor processor;

  public RemoteSelectedAudioTrackCollector(RemoteSelectedAudioTrackProcessor processor) {
    this.processor = processor;
  }

  @Override
  public final Object emit(Object obj, Continuation<? super Unit> continuation) {
    String value = (String) obj;
    Job collectionJob = this.processor.collectionJob;
    // The old job is cancelled before its replacement is stored in collectionJob. On the first
    // emission there is no job yet.
    if (collectionJob != null) {
      collectionJob.cancel(null);
    }
    RemoteSelectedAudioTrackProcessor remoteSelectedAudioTrackProcessor = this.processor;
    // The new job runs in the processor's scope and collects a RemoteAudioTrackCollector built
    // with this value. The returned Job is stored so that the next emission can cancel it.
    remoteSelectedAudioTrackProcessor.collectionJob = CoroutineLauncher.launch(remoteSelectedAudioTrackProcessor.scope, null, (launchScope, completion) -> new RemoteAudioTrackCollector(remoteSelectedAudioTrackProcessor, value).collect((Continuation) completion), 3);
    return Unit.INSTANCE;
  }
}
