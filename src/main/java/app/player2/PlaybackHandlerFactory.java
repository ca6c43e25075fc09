package app.player2;

import app.event.LocalEventSource;
import app.time.TimeSyncListener;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.ReadableStore;
import app.config.RemoteConfigSource;

/**
 * Builds a new PlaybackStateHandler on each get. Each handler starts collecting playback updates
 * in its own scope at once, so every instance must be disposed.
 */
public final class PlaybackHandlerFactory implements Factory {
   public final Provider<RemoteConfigSource> scopeProvider;
   public final Provider<ReadableStore> storeProvider;
   public final Provider<LocalEventSource> eventEmitterProvider;
   public final Provider<PlayerApi> localPlaybackServiceProvider;
   public final Provider<PlayerApi> remotePlaybackServiceProvider;
   public final Provider<TimeSyncListener> playbackTimeTranslatorProvider;

   public PlaybackHandlerFactory(final Provider<RemoteConfigSource> scopeProvider, final Provider<ReadableStore> storeProvider, final Provider<LocalEventSource> eventEmitterProvider, final Provider<PlayerApi> localPlaybackServiceProvider, final Provider<PlayerApi> remotePlaybackServiceProvider, final Provider<TimeSyncListener> playbackTimeTranslatorProvider) {
      this.scopeProvider = scopeProvider;
      this.storeProvider = storeProvider;
      this.eventEmitterProvider = eventEmitterProvider;
      this.localPlaybackServiceProvider = localPlaybackServiceProvider;
      this.remotePlaybackServiceProvider = remotePlaybackServiceProvider;
      this.playbackTimeTranslatorProvider = playbackTimeTranslatorProvider;
   }

   @Override
   public final Object get() {
      final RemoteConfigSource scopeProvider = this.scopeProvider.get();
      final ReadableStore store = this.storeProvider.get();
      final LocalEventSource eventEmitter = this.eventEmitterProvider.get();
      final PlayerApi localPlaybackService = this.localPlaybackServiceProvider.get();
      // The remote service is resolved even when no remote connection exists. The handler accepts
      // null here and needs it only while a remote connection is connected or connecting.
      final PlayerApi remotePlaybackService = this.remotePlaybackServiceProvider.get();
      final TimeSyncListener playbackTimeTranslator = this.playbackTimeTranslatorProvider.get();
      return new PlaybackStateHandler(scopeProvider, store, eventEmitter, localPlaybackService, remotePlaybackService, playbackTimeTranslator);
   }

   /**
    * Equivalent to the constructor, taking the providers in the same order.
    */
   public static PlaybackHandlerFactory create(final Provider<RemoteConfigSource> scopeProvider, final Provider<ReadableStore> storeProvider, final Provider<LocalEventSource> eventEmitterProvider, final Provider<PlayerApi> localPlaybackServiceProvider, final Provider<PlayerApi> remotePlaybackServiceProvider, final Provider<TimeSyncListener> playbackTimeTranslatorProvider) {
      return new PlaybackHandlerFactory(scopeProvider, storeProvider, eventEmitterProvider, localPlaybackServiceProvider, remotePlaybackServiceProvider, playbackTimeTranslatorProvider);
   }
}
