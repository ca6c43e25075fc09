/*
 * One Dagger factory class that serves two object types, chosen by the variant field: variant 0
 * builds a TrackSourceController and any other value builds a SelectedSubtitleTrackProcessor. The
 * four providers are untyped and get() casts their values according to the variant. The static
 * creators must therefore receive providers in the order each constructor expects. A provider of
 * the wrong type only fails, with a ClassCastException, when get() is called.
 */
package app.playback.format;

import app.config.RemoteConfigSource;
import app.emsg.EmsgTrackSelector;
import app.event.TypedEventSource;
import app.player.PlayerApi;

import javax.inject.Provider;

import media.subtitle.SelectedSubtitleTrackProcessor;

import player.state.SourceStateStore;
import dagger.internal.Factory;

public final class ControllerProviderFactory implements Factory {
    /**
     * newSourceFactory passes 0, which selects the TrackSourceController branch;
     * newPlaybackFactory passes 1, which falls to the default branch.
     */
    public final int variant;
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ControllerProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int variant) {
        this.variant = variant;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    public static ControllerProviderFactory newSourceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new ControllerProviderFactory(provider, provider2, provider3, provider4, 0);
    }

    public static ControllerProviderFactory newPlaybackFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new ControllerProviderFactory(provider, provider2, provider3, provider4, 1);
    }

    @Override
    public final Object get() {
        // For example, a factory from newSourceFactory(id, store, listener, player) returns a new
        // TrackSourceController on every get(), with no caching.
        switch (this.variant) {
            case 0:
                return new TrackSourceController((String) this.firstProvider.get(), (SourceStateStore) this.secondProvider.get(), (TrackChangeListener) this.thirdProvider.get(), (PlayerApi) this.fourthProvider.get());
            default:
                return new SelectedSubtitleTrackProcessor((SourceStateStore) this.firstProvider.get(), (TypedEventSource) this.secondProvider.get(), (EmsgTrackSelector) this.thirdProvider.get(), (RemoteConfigSource) this.fourthProvider.get());
        }
    }
}
