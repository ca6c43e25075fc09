/*
 * A dependency-injection factory that builds a RenderedFrameTracker from a PlayerApi and a Clock.
 * It resolves both providers again on each get(), so every call returns a new tracker.
 */
package app.quality;

import dagger.internal.Factory;
import app.player.PlayerApi;
import app.schedule.Clock;

import javax.inject.Provider;

public final class SourceTrackFactory implements Factory {
    public final Provider<PlayerApi> primaryProvider;
    public final Provider<Clock> secondaryProvider;

    public SourceTrackFactory(Provider<PlayerApi> primaryProvider, Provider<Clock> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        PlayerApi playerApi = this.primaryProvider.get();
        Clock clock = this.secondaryProvider.get();
        return new RenderedFrameTracker(playerApi, clock);
    }


}
