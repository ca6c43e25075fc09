/*
 * Dependency-injection factory that resolves four providers on each get call and returns a new
 * SourceLoadTracker built from them.
 */
package app.player2;

import app.event.TypedEventSource;
import inject.ProviderFactory;
import player.state.SourceStateStore;

import javax.inject.Provider;

public final class SourceFactory implements ProviderFactory {
    public final Provider<String> idProvider;
    public final Provider<TypedEventSource> settingsProvider;
    public final Provider<SourceStateStore> trackSelectorProvider;
    public final Provider<SourceLookup> sourceRegistryProvider;

    public SourceFactory(Provider<String> id, Provider<TypedEventSource> settings, Provider<SourceStateStore> source, Provider<SourceLookup> sourceRegistry) {
        this.idProvider = id;
        this.settingsProvider = settings;
        this.trackSelectorProvider = source;
        this.sourceRegistryProvider = sourceRegistry;
    }

    @Override
    public final Object get() {
        // A new SourceLoadTracker per call; the providers are resolved in field order: id, event
        // source, state store, lookup.
        return new SourceLoadTracker(this.idProvider.get(), this.settingsProvider.get(), this.trackSelectorProvider.get(), this.sourceRegistryProvider.get());
    }
}
