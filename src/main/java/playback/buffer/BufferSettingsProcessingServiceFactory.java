/*
 * Dagger factory for BufferSettingsProcessingService that holds five providers and resolves none
 * of them until get() is called. Every get() resolves all five again and builds a fresh service.
 * Each such service starts its own playback-time collection in its constructor, so every instance
 * handed out must be disposed separately.
 */
package playback.buffer;

import app.buffer.BufferLevelProvider;
import app.config.RemoteConfigSource;
import app.player.GatedAudioSink;
import app.player2.SourceLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.ReadableStore;

/**
 * Injection factory for BufferSettingsProcessingService; each get() builds a new one from the
 * current providers.
 */
public final class BufferSettingsProcessingServiceFactory implements Factory<BufferSettingsProcessingService> {
    public final Provider<RemoteConfigSource> scopeProviderProvider;
    public final Provider<ReadableStore> storeProvider;
    public final Provider<SourceLookup> sourceProviderProvider;
    public final Provider<BufferLevelProvider> bufferApiProvider;
    public final Provider<GatedAudioSink> loadControlProvider;

    public BufferSettingsProcessingServiceFactory(Provider<RemoteConfigSource> scopeProviderProvider,
            Provider<ReadableStore> storeProvider, Provider<SourceLookup> sourceProviderProvider,
            Provider<BufferLevelProvider> bufferApiProvider, Provider<GatedAudioSink> loadControlProvider) {
        // Nothing here checks the providers for null; a null provider fails only when get() calls
        // it.
        this.scopeProviderProvider = scopeProviderProvider;
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.bufferApiProvider = bufferApiProvider;
        this.loadControlProvider = loadControlProvider;
    }

    @Override
    public BufferSettingsProcessingService get() {
        // The providers are called in constructor-parameter order, and one that throws stops the
        // build before any service exists.
        return new BufferSettingsProcessingService(scopeProviderProvider.get(), storeProvider.get(),
                sourceProviderProvider.get(), bufferApiProvider.get(), loadControlProvider.get());
    }

    /**
     * Static entry point that does nothing beyond calling the public constructor.
     */
    public static BufferSettingsProcessingServiceFactory create(Provider<RemoteConfigSource> scopeProviderProvider,
            Provider<ReadableStore> storeProvider, Provider<SourceLookup> sourceProviderProvider,
            Provider<BufferLevelProvider> bufferApiProvider, Provider<GatedAudioSink> loadControlProvider) {
        return new BufferSettingsProcessingServiceFactory(scopeProviderProvider, storeProvider,
                sourceProviderProvider, bufferApiProvider, loadControlProvider);
    }
}
