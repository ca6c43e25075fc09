/*
 * Applies volume changes from the store to the player and reports mute transitions as events. The
 * constructor starts collecting the store's volume flow in a scope of its own, and dispose()
 * cancels that scope, which ends the collection. Each emitted Volume goes through
 * processVolumeChange. That method sets the player volume and compares the new value against the
 * previous one kept in volume.
 */
package app.player2;

import ads.event.PlaybackEvent;
import app.config.RemoteConfigSource;
import app.drawable.CoroutineScopes;
import app.event.LocalEventSource;
import app.lifecycle.Disposable;
import app.player.PlayerApi;
import app.playback2.Volume;
import flow.CollectingFlow;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import player.state.PlayerStore2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * VolumeSync
 * 
 * Manages volume synchronization between PlayerStore2 state changes and ExoPlayer.
 * This component observes volume state changes and updates the ExoPlayer volume accordingly,
 * while also emitting appropriate playback events for mute state transitions.
 * 
 */
public final class VolumeSync implements Disposable {
  public final PlayerStore2 store;
  public final LocalEventSource eventEmitter;
  public final PlayerApi exoPlayer;
  public final CoroutineScope scope;
  /**
   * Last Volume applied; null until the first emission, so the first change never emits a mute
   * event.
   */
  public Volume volume;

  public VolumeSync(RemoteConfigSource scopeProvider, PlayerStore2 store,
                    LocalEventSource eventEmitter, PlayerApi exoPlayer) {
    Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
    Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
    
    this.store = store;
    this.eventEmitter = eventEmitter;
    this.exoPlayer = exoPlayer;
    this.scope = RemoteConfigSource.DefaultImpls.createScope(scopeProvider, null, 1, null);
    
    Flow volumeFlow = store.state().volume.getFlow();
    FlowKt.launchIn(
        new CollectingFlow<>(volumeFlow, new VolumeChangeHandler(this)),
        scope
    );
  }

  @Override
  public void dispose() {
    CoroutineScopes.cancel(scope);
  }

  /**
   * Adapts processVolumeChange to the two-argument function that the collecting flow calls,
   * passing each value and its continuation through.
   */
  private final class VolumeChangeHandler extends AdaptedFunctionReference implements Function2 {
    public VolumeChangeHandler(Object obj) {
      super(2, obj, VolumeSync.class, "processVolumeChange",
            "processVolumeChange(Lcom/bitmovin/player/core/state/player/Volume;)V", 4);
    }
    
    @Override
    public Object invoke(Object newVolume, Object continuation) {
      return ((VolumeSync) this.receiver).processVolumeChange((Volume) newVolume, (Continuation) continuation);
    }
  }

  private Object processVolumeChange(Volume newVolume, Continuation someContext) {
    // Both flags are false when no previous volume exists.
    boolean wasUnmuted = volume != null && !volume.muted;
    boolean wasMuted = volume != null && volume.muted;
    
    if (newVolume.muted) {
      // Muting sets player volume to 0 whatever newVolume.value holds; Muted is emitted only on an
      // unmuted-to-muted change.
      exoPlayer.setVolume(0.0F);
      if (wasUnmuted) {
        eventEmitter.emit(new PlaybackEvent.Muted());
      }
    } else {
      // Divides the stored value by 100 for the player; for example, 75 becomes 0.75.
      float normalizedVolume = newVolume.value / 100.0F;
      exoPlayer.setVolume(normalizedVolume);
      // Stopping is emitted only on a muted-to-unmuted change; a repeated unmuted value emits
      // nothing.
      if (wasMuted) {
        eventEmitter.emit(new PlaybackEvent.Stopping());
      }
    }
    
    // Stored after the volume is applied, so the next emission is compared against this one.
    volume = newVolume;
    return Unit.INSTANCE;
  }
}
