package app.playback3;

import javax.inject.Provider;

import app.player2.PlaybackSession;

public final class CompositeLoaderFactoryProvider implements qp.b_2 {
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
