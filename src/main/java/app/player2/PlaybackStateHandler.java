package app.player2;

import app.cache.FormatUtils;
import app.event.LocalEventSource;
import app.lifecycle.Disposable;
import kotlin.jvm.internal.Intrinsics;
import app.playback.PlaybackState;
import app.playback2.ConnectionState;
import app.time.TimeSyncListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import flow.OnEachFlow;
import kotlinx.coroutines.flow.Flow;
import player.state.ReadableStore;
import app.drawable.CoroutineScopes;
import app.config.RemoteConfigSource;

/**
 * Reacts to each playback state change in the store until disposed. It drives the local or remote
 * playback service and emits player events.
 */
public final class PlaybackStateHandler implements Disposable {
   /**
    * Set when entering the state handled by case 4. It is read when playback moves on from
    * Stalled.
    */
   public boolean wasPlayingBeforeStall;
   public final ReadableStore store;
   public final LocalEventSource eventEmitter;
   public final PlayerApi localPlaybackService;
   public final PlayerApi remotePlaybackService;
   public final TimeSyncListener playbackTimeTranslator;
   public final CoroutineScope scope;
   public PlaybackState lastPlayback;

   public PlaybackStateHandler(final RemoteConfigSource scopeProvider, final ReadableStore store, final LocalEventSource eventEmitter, final PlayerApi localPlaybackService, final PlayerApi remotePlaybackService, final TimeSyncListener playbackTimeTranslator) {
      Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      Intrinsics.checkNotNullParameter(localPlaybackService, "localPlaybackService");
      Intrinsics.checkNotNullParameter(playbackTimeTranslator, "playbackTimeTranslator");
      this.store = store;
      this.eventEmitter = eventEmitter;
      this.localPlaybackService = localPlaybackService;
      this.remotePlaybackService = remotePlaybackService;
      this.playbackTimeTranslator = playbackTimeTranslator;
      this.scope = RemoteConfigSource.DefaultImpls.load(scopeProvider, null, 1, null);
      // lastPlayback starts at the store's current value, so the first update is compared against
      // it.
      this.lastPlayback = (PlaybackState) store.getPlaybackState().playState.getValue();
      this.lastPlayback = (PlaybackState) store.getPlaybackState().playState.getValue();
      final Flow playbackFlow = store.getPlaybackState().playState.asFlow();
      final PlaybackUpdateHandler updateHandler = new PlaybackUpdateHandler(this);
      // Collection runs in this handler's own scope; dispose cancels it.
      FlowKt.launchIn(new OnEachFlow(playbackFlow, updateHandler), this.scope);
   }

   public final boolean isRemoteConnected() {
      return FormatUtils.isConnectedOrConnecting((ConnectionState) this.store.state().remoteConnection.getValue());
   }

   @Override
   public final void dispose() {
      // Cancelling the scope is the only cleanup done here.
      CoroutineScopes.cancel(this.scope);
   }

   /**
    * Uses the remote service while a remote connection is connected or connecting. It must be
    * non-null then, or checkNotNull throws.
    */
   public final PlayerApi getPlaybackService() {
      PlayerApi playbackService;
      if (this.isRemoteConnected()) {
         playbackService = this.remotePlaybackService;
         Intrinsics.checkNotNull(playbackService);
      } else {
         playbackService = this.localPlaybackService;
      }
      return playbackService;
   }

   /**
    * Maps PlaybackState ordinals to switch cases: ordinal n becomes case n + 1, so ordinal 0 is
    * case 1. Entries left unset stay 0 and reach default.
    */
   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         final int[] mapping = new int[PlaybackState.values().length];
         try {
            mapping[0] = 1;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[1] = 2;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[2] = 3;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[3] = 4;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[4] = 5;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[5] = 6;
         } catch (NoSuchFieldError e) {}
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
