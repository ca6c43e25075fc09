/*
 * Creates a SelectedAudioProcessor on each get call, resolving its providers at that moment.
 * sourceProvider gives the RemoteConfigSource, trackProvider the SourceStateStore and
 * serviceProvider the TypedEventSource, in that order.
 */
package app.audio;

import app.config.RemoteConfigSource;
import app.event.TypedEventSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.SourceStateStore;

public final class SelectedAudioProcessorFactory implements Factory {
  public final Provider<RemoteConfigSource> sourceProvider;
  public final Provider<SourceStateStore> trackProvider;
  public final Provider<TypedEventSource> serviceProvider;

  public SelectedAudioProcessorFactory(Provider<RemoteConfigSource> sourceProvider, Provider<SourceStateStore> trackProvider, Provider<TypedEventSource> serviceProvider) {
    this.sourceProvider = sourceProvider;
    this.trackProvider = trackProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new SelectedAudioProcessor(this.sourceProvider.get(), this.trackProvider.get(), this.serviceProvider.get());
  }
}
