package app.player2;

import app.event.LocalEventSource;
import app.player.PlayerApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.PlayerStore2;
import app.config.RemoteConfigSource;

/**
 * Builds a new SsaiParser on every get. Each of its four dependencies is pulled from its provider
 * at that moment.
 */
public final class SsaiParserFactory implements Factory {
   public final Provider<RemoteConfigSource> scopeProvider;
   public final Provider<PlayerStore2> storeProvider;
   public final Provider<LocalEventSource> eventEmitterProvider;
   public final Provider<PlayerApi> playerProvider;

   public SsaiParserFactory(final Provider<RemoteConfigSource> scopeProvider, final Provider<PlayerStore2> storeProvider, final Provider<LocalEventSource> eventEmitterProvider, final Provider<PlayerApi> playerProvider) {
      this.scopeProvider = scopeProvider;
      this.storeProvider = storeProvider;
      this.eventEmitterProvider = eventEmitterProvider;
      this.playerProvider = playerProvider;
   }

   @Override
   public final Object get() {
      // Providers are resolved in constructor-argument order before the parser is built.
      final RemoteConfigSource scopeProvider = this.scopeProvider.get();
      final PlayerStore2 store = this.storeProvider.get();
      final LocalEventSource eventEmitter = this.eventEmitterProvider.get();
      final PlayerApi player = this.playerProvider.get();
      return new SsaiParser(scopeProvider, store, eventEmitter, player);
   }
}
