/*
 * Dependency-injection factory that builds one of two products, chosen by sourceType. Value 0
 * builds a DurationProcessor, and any other value builds a MediaLoadTrackReporter. The three
 * untyped providers are cast to the types the chosen branch needs, so they must supply matching
 * objects or get throws ClassCastException. createSource fixes the type at 0 and
 * createStreamSource at 1.
 */
package app.time;

import javax.inject.Provider;

import app.config.RemoteConfigSource;
import app.event.TypedEventSource;
import app.playback.format.MediaLoadTrackReporter;
import dagger.internal.Factory;
import player.state.SourceStateStore;

public final class SwitchingProviderFactory implements Factory {
    public final Provider valueProvider;
    public final Provider dependencyProvider;
    public final Provider eventProvider;
    /**
     * Fixed at construction; only 0 selects DurationProcessor, so any other value, not just 1,
     * gives the reporter.
     */
    public final int sourceType;

    @Override
    public final Object get() {
        Object result;
        switch (sourceType) {
            case 0:
                RemoteConfigSource scopeProvider = (RemoteConfigSource) valueProvider.get();
                SourceStateStore store = (SourceStateStore) dependencyProvider.get();
                TypedEventSource eventEmitter = (TypedEventSource) eventProvider.get();
                result = new DurationProcessor(scopeProvider, store, eventEmitter);
                break;
            default:
                // In this branch valueProvider must supply a String track id instead of a config
                // source.
                String mediaLoadTrackId = (String) valueProvider.get();
                SourceStateStore withStore = (SourceStateStore) dependencyProvider.get();
                TypedEventSource eventEmitterTyped = (TypedEventSource) eventProvider.get();
                result = new MediaLoadTrackReporter(mediaLoadTrackId, withStore, eventEmitterTyped);
        }
        return result;
    }

    public SwitchingProviderFactory(Provider valueProvider, Provider dependencyProvider, Provider eventProvider, int sourceType) {
        this.sourceType = sourceType;
        this.valueProvider = valueProvider;
        this.dependencyProvider = dependencyProvider;
        this.eventProvider = eventProvider;
    }

    /**
     * Builds a factory for the DurationProcessor branch; the providers must supply a
     * RemoteConfigSource, a SourceStateStore and a TypedEventSource.
     */
    public static SwitchingProviderFactory createSource(Provider valueProvider, Provider dependencyProvider, Provider eventProvider) {
        return new SwitchingProviderFactory(valueProvider, dependencyProvider, eventProvider, 0);
    }

    public static SwitchingProviderFactory createStreamSource(Provider valueProvider, Provider dependencyProvider, Provider eventProvider) {
        return new SwitchingProviderFactory(valueProvider, dependencyProvider, eventProvider, 1);
    }
}
