/*
 * Static methods that turn raw providers into Factory lambdas. The providers are queried inside
 * each get(), not when the factory is created.
 */
package source;

import app.audio.AudioTrackIdStorage;
import app.playback.format.AudioTrackSelectionReporter;
import app.playback3.CompositeLoaderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.SourceStateStore;

/**
 * Injection factories for a session's loading bindings; each get() builds a new object. The
 * providers are raw, as the graph hands them on.
 */
public final class LoaderFactories {
    private LoaderFactories() {
    }

    public static Factory<AudioTrackSelectionReporter> audioTrackReporterFactory(Provider sourceIdProvider,
            Provider storeProvider, Provider audioTrackIdStorageProvider) {
        // The casts happen on each get(), so a provider returning the wrong type fails there with
        // ClassCastException.
        return () -> new AudioTrackSelectionReporter((String) sourceIdProvider.get(),
                (SourceStateStore) storeProvider.get(), (AudioTrackIdStorage) audioTrackIdStorageProvider.get());
    }

    public static Factory<CompositeLoader> compositeLoaderFactory(Provider loaderFactoryProvider) {
        // Makes a fresh CompositeLoader on each get(), over whatever factory the provider returns
        // at that moment.
        return () -> new CompositeLoader((CompositeLoaderFactory) loaderFactoryProvider.get());
    }
}
