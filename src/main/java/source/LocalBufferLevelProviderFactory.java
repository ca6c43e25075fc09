/*
 * Dagger factory that builds a LocalBufferLevelProvider from a source id, a SourceStateStore and a
 * GatedAudioSink. create and the constructor store the providers, and each get() queries all three
 * once, in that order.
 */
package source;

import app.player.GatedAudioSink;

import dagger.internal.Factory;

import javax.inject.Provider;

import playback.buffer.LocalBufferLevelProvider;

import player.state.SourceStateStore;

/**
 * Injection factory for LocalBufferLevelProvider; each get() builds a new one from the current
 * providers.
 */
public final class LocalBufferLevelProviderFactory implements Factory<LocalBufferLevelProvider> {
    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStateStore> storeProvider;
    public final Provider<GatedAudioSink> loadControlProvider;

    public LocalBufferLevelProviderFactory(Provider<String> sourceIdProvider, Provider<SourceStateStore> storeProvider,
            Provider<GatedAudioSink> loadControlProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.loadControlProvider = loadControlProvider;
    }

    @Override
    public LocalBufferLevelProvider get() {
        return new LocalBufferLevelProvider(sourceIdProvider.get(), storeProvider.get(), loadControlProvider.get());
    }

    /**
     * Takes raw providers and passes them on unchecked. A provider of the wrong type is therefore
     * caught only when get() casts its value, as a ClassCastException.
     */
    public static LocalBufferLevelProviderFactory create(Provider sourceIdProvider, Provider storeProvider,
            Provider loadControlProvider) {
        return new LocalBufferLevelProviderFactory(sourceIdProvider, storeProvider, loadControlProvider);
    }
}
