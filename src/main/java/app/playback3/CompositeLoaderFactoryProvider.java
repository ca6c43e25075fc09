/*
 * Dagger factory that builds a new CompositeLoaderFactory on each get, taking the PlaybackSession
 * the injected provider returns at that moment.
 */
package app.playback3;

import javax.inject.Provider;

import app.player2.PlaybackSession;
import dagger.internal.Factory;

public final class CompositeLoaderFactoryProvider implements Factory {
  public final Provider<PlaybackSession> configServiceProvider;

  public CompositeLoaderFactoryProvider(Provider<PlaybackSession> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public final Object get() {
    PlaybackSession configService = configServiceProvider.get();
    return new CompositeLoaderFactory(configService);
  }
}
