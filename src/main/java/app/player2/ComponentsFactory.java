/*
 * Dagger factory that assembles a PlayerComponents bundle from seven providers. get asks each
 * provider exactly once per call, in constructor order, and passes the results positionally into a
 * new PlayerComponents, so every call yields a fresh bundle while the lifetime of each part is up
 * to its provider. The PlayerApi used here is app.player.PlayerApi, not the app.player2 interface
 * of the same name.
 */
package app.player2;

import android.content.Context;

import app.emsg.EmsgTrackSelector;
import app.emsg.ParametersModifier;
import app.event.LocalEventSource;
import app.player.PlayerApi;
import player.config.PlayerConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ComponentsFactory implements Factory<PlayerComponents> {
    public final Provider<LocalEventSource> eventEmitterProvider;
    public final Provider<Context> contextProvider;
    public final Provider<PlayerConfig> playerConfigProvider;
    public final Provider<SourceLookup> sourceProviderProvider;
    public final Provider<EmsgTrackSelector> trackSelectorProvider;
    public final Provider<ParametersModifier> trackSelectorParametersProvider;
    public final Provider<PlayerApi> exoPlayerProvider;

    public ComponentsFactory(Provider<LocalEventSource> eventEmitterProvider, Provider<Context> contextProvider, Provider<PlayerConfig> playerConfigProvider, Provider<SourceLookup> sourceProviderProvider, Provider<EmsgTrackSelector> trackSelectorProvider, Provider<ParametersModifier> trackSelectorParametersProvider, Provider<PlayerApi> exoPlayerProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.contextProvider = contextProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.trackSelectorParametersProvider = trackSelectorParametersProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    /**
     * A provider that throws aborts the build before any PlayerComponents exists, and a provider
     * that returns null fails the non-null checks in the PlayerComponents constructor.
     */
    public PlayerComponents get() {
        LocalEventSource eventEmitter = this.eventEmitterProvider.get();
        Context context = this.contextProvider.get();
        PlayerConfig playerConfig = this.playerConfigProvider.get();
        SourceLookup sourceProvider = this.sourceProviderProvider.get();
        EmsgTrackSelector trackSelector = this.trackSelectorProvider.get();
        ParametersModifier trackSelectorParameterConfigurator = this.trackSelectorParametersProvider.get();
        PlayerApi exoPlayer = this.exoPlayerProvider.get();
        return new PlayerComponents(eventEmitter, context, playerConfig, sourceProvider, trackSelector, trackSelectorParameterConfigurator, exoPlayer);
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order that get later
     * relies on when building PlayerComponents.
     */
    public static ComponentsFactory create(Provider<LocalEventSource> eventEmitterProvider, Provider<Context> contextProvider, Provider<PlayerConfig> playerConfigProvider, Provider<SourceLookup> sourceProviderProvider, Provider<EmsgTrackSelector> trackSelectorProvider, Provider<ParametersModifier> trackSelectorParametersProvider, Provider<PlayerApi> exoPlayerProvider) {
        return new ComponentsFactory(eventEmitterProvider, contextProvider, playerConfigProvider, sourceProviderProvider, trackSelectorProvider, trackSelectorParametersProvider, exoPlayerProvider);
    }
}
