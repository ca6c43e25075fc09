/*
 * Dagger factory that builds a FormatChangeTracker from five providers. Each call to get pulls a
 * fresh value from every provider and constructs a new tracker. Each call therefore registers
 * another listener on the player and starts its own pair of collectors.
 */
package app.playback.format;

import javax.inject.Provider;

import app.config.RemoteConfigSource;
import app.event.LocalEventSource;
import app.player.PlayerApi;
import app.player2.SourceLookup;
import player.state.ReadableStore;
import dagger.internal.Factory;

public final class FormatChangeTrackerFactory implements Factory {
  public final Provider<RemoteConfigSource> scopeProvider;

  public final Provider<ReadableStore> storeProvider;

  public final Provider<SourceLookup> sourceProvider;

  public final Provider<LocalEventSource> eventEmitterProvider;

  public final Provider<PlayerApi> exoPlayerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public FormatChangeTrackerFactory(Provider<RemoteConfigSource> scopeProvider,
      Provider<ReadableStore> storeProvider, Provider<SourceLookup> sourceProvider,
      Provider<LocalEventSource> eventEmitterProvider, Provider<PlayerApi> exoPlayerProvider) {
    this.scopeProvider = scopeProvider;
    this.storeProvider = storeProvider;
    this.sourceProvider = sourceProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public final Object get() {
    // Arguments are taken in constructor order: config source, store, source lookup, event source,
    // then player.
    return new FormatChangeTracker(scopeProvider.get(), storeProvider.get(), sourceProvider.get(), eventEmitterProvider.get(), exoPlayerProvider.get());
  }

  /**
   * Static creation entry point, equivalent to calling the constructor with the same providers.
   */
  public static FormatChangeTrackerFactory create(Provider<RemoteConfigSource> scopeProvider,
      Provider<ReadableStore> storeProvider, Provider<SourceLookup> sourceProvider,
      Provider<LocalEventSource> eventEmitterProvider, Provider<PlayerApi> exoPlayerProvider) {
    return new FormatChangeTrackerFactory(scopeProvider, storeProvider, sourceProvider, eventEmitterProvider, exoPlayerProvider);
  }
}
