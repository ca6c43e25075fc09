/*
 * Dagger factory for a TrackExclusionRule. Each get() asks the injected provider for the current
 * PlaybackSession and wraps it in a new ConfigBasedTrackFilter, so no two calls return the same
 * filter instance.
 */
package app.playback.format;

import app.player2.PlaybackSession;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigServiceFactory implements Factory {
    public final Provider<PlaybackSession> configServiceProvider;

    public ConfigServiceFactory(Provider<PlaybackSession> provider) {
        this.configServiceProvider = provider;
    }

    @Override
    public final Object get() {
        TrackExclusionRule trackExclusionRule;
        PlaybackSession playbackSession = this.configServiceProvider.get();
        trackExclusionRule = new ConfigBasedTrackFilter(playbackSession);
        return trackExclusionRule;
    }
}
