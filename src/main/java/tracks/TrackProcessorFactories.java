/*
 * Builds injection factories for the audio and subtitle track processors. Each method captures its
 * raw providers, and each get() on the returned factory reads every provider anew and casts its
 * value to the constructor's parameter type. Nothing is cached, so two get() calls give two
 * processors.
 */
package tracks;

import app.config.RemoteConfigSource;
import app.emsg.EmsgTrackSelector;
import app.event.TypedEventSource;
import app.playback.format.TrackChangeListener;
import app.playback.format.TrackSourceController;
import app.player.PlayerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.subtitle.SelectedSubtitleTrackProcessor;

import player.state.SourceStateStore;

/**
 * Injection factories for a session's track processors; each get() builds a new one. The
 * providers are raw, as the graph hands them on.
 */
public final class TrackProcessorFactories {
    private TrackProcessorFactories() {
    }

    public static Factory<TrackSourceController> preferredAudioProcessorFactory(Provider sourceIdProvider,
            Provider storeProvider, Provider trackChangeListenerProvider, Provider playerProvider) {
        // The casts run at get(), not when the factory is made, so a provider of the wrong type
        // fails only once a processor is requested.
        return () -> new TrackSourceController((String) sourceIdProvider.get(), (SourceStateStore) storeProvider.get(),
                (TrackChangeListener) trackChangeListenerProvider.get(), (PlayerApi) playerProvider.get());
    }

    public static Factory<SelectedSubtitleTrackProcessor> selectedSubtitleProcessorFactory(
            Provider storeProvider, Provider eventEmitterProvider, Provider trackSelectorProvider,
            Provider scopeProviderProvider) {
        return () -> new SelectedSubtitleTrackProcessor((SourceStateStore) storeProvider.get(),
                (TypedEventSource) eventEmitterProvider.get(), (EmsgTrackSelector) trackSelectorProvider.get(),
                (RemoteConfigSource) scopeProviderProvider.get());
    }
}
