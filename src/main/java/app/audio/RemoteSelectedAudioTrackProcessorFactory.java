/*
 * Builds a RemoteSelectedAudioTrackProcessor on each get call from providers resolved at that
 * moment. sourceProvider gives the RemoteConfigSource, trackProvider the ReadableStore and
 * serviceProvider the CastPlayerApi, passed in that order.
 */
package app.audio;

import app.config.RemoteConfigSource;
import casting.CastPlayerApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.ReadableStore;

public final class RemoteSelectedAudioTrackProcessorFactory implements Factory {
  public final Provider<RemoteConfigSource> sourceProvider;
  public final Provider<ReadableStore> trackProvider;
  public final Provider<CastPlayerApi> serviceProvider;

  public RemoteSelectedAudioTrackProcessorFactory(Provider<RemoteConfigSource> sourceProvider, Provider<ReadableStore> trackProvider, Provider<CastPlayerApi> serviceProvider) {
    this.sourceProvider = sourceProvider;
    this.trackProvider = trackProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new RemoteSelectedAudioTrackProcessor(this.sourceProvider.get(), this.trackProvider.get(), this.serviceProvider.get());
  }
}
