/*
 * A dependency-injection factory that builds a video-quality processor from four injected
 * services. The constructor only stores the providers. Each get() call then resolves all four and
 * passes them on. The field names do not follow the types they supply: configProvider yields the
 * SourceStateStore, sessionProvider the TypedEventSource, eventProvider the EmsgTrackSelector, and
 * cacheProvider the RemoteConfigSource.
 */
package app.quality;

import app.config.RemoteConfigSource;
import app.emsg.EmsgTrackSelector;
import app.event.TypedEventSource;
import dagger.internal.Factory;
import player.state.SourceStateStore;

import javax.inject.Provider;

public final class PlaybackSessionFactory implements Factory {
    public final Provider<SourceStateStore> configProvider;
    public final Provider<TypedEventSource> sessionProvider;
    public final Provider<EmsgTrackSelector> eventProvider;
    public final Provider<RemoteConfigSource> cacheProvider;

    public PlaybackSessionFactory(Provider<SourceStateStore> configProvider, Provider<TypedEventSource> sessionProvider, Provider<EmsgTrackSelector> eventProvider, Provider<RemoteConfigSource> cacheProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.eventProvider = eventProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Resolves the providers in constructor-argument order and returns a new
     * SelectedVideoQualityProcessor on every call; nothing is cached here.
     */
    @Override
    public final Object get() {
        SourceStateStore config = this.configProvider.get();
        TypedEventSource session = this.sessionProvider.get();
        EmsgTrackSelector event = this.eventProvider.get();
        RemoteConfigSource cache = this.cacheProvider.get();
        return new SelectedVideoQualityProcessor(config, session, event, cache);
    }


}
