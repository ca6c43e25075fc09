/*
 * Builds a PreferredAudioProcessor each time get is called. Each of the three providers is asked
 * for its value only at that moment, so the factory holds providers rather than resolved
 * dependencies.
 */
package app.audio;

import javax.inject.Provider;
import app.config.RemoteConfigSource;
import app.emsg.EmsgTrackSelector;
import dagger.internal.Factory;
import player.state.SourceStateStore;

public final class AudioProcessorFactory implements Factory {
  public final Provider<SourceStateStore> sourceStateStoreProvider;
  public final Provider<EmsgTrackSelector> emsgTrackSelectorProvider;
  public final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  public AudioProcessorFactory(Provider<SourceStateStore> sourceStateStoreProvider, Provider<EmsgTrackSelector> emsgTrackSelectorProvider, Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    this.sourceStateStoreProvider = sourceStateStoreProvider;
    this.emsgTrackSelectorProvider = emsgTrackSelectorProvider;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public final Object get() {
    // The values are passed in constructor order: source state store, emsg track selector, then
    // remote config source.
    return new PreferredAudioProcessor(this.sourceStateStoreProvider.get(), this.emsgTrackSelectorProvider.get(), this.remoteConfigSourceProvider.get());
  }
}
