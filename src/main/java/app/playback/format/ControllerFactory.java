/*
 * Dagger factory that builds a SourceTrackUpdater from seven injected providers. The constructor
 * and create() take the providers in the same order. get() asks every provider for a value on each
 * call and passes the results by position, so each call returns a new SourceTrackUpdater built
 * from whatever the providers hold at that moment.
 */
package app.playback.format;

import app.audio.AudioTrackMapper;
import app.emsg.EmsgTrackSelector;
import app.player.PlayerApi;
import app.quality.TrackLister;

import javax.inject.Provider;

import media.subtitle.SubtitleTrackTranslator;

import player.state.SourceStateStore;
import dagger.internal.Factory;

public final class ControllerFactory implements Factory {
    public final Provider<TrackLister> configProvider;
    public final Provider<SubtitleTrackTranslator> eventsProvider;
    public final Provider<PlayerApi> playerProvider;
    public final Provider<AudioTrackMapper> selectorProvider;
    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStateStore> storeProvider;
    public final Provider<EmsgTrackSelector> translatorProvider;

    /**
     * Providers are stored by position, not by field name: provider3 (TrackLister) goes to
     * configProvider, provider4 (SubtitleTrackTranslator) to eventsProvider, provider5
     * (AudioTrackMapper) to selectorProvider and provider6 (EmsgTrackSelector) to
     * translatorProvider, so check the types rather than the names when rewiring.
     */
    public ControllerFactory(Provider<String> provider, Provider<SourceStateStore> provider2, Provider<TrackLister> provider3, Provider<SubtitleTrackTranslator> provider4, Provider<AudioTrackMapper> provider5, Provider<EmsgTrackSelector> provider6, Provider<PlayerApi> provider7) {
        this.sourceIdProvider = provider;
        this.storeProvider = provider2;
        this.configProvider = provider3;
        this.eventsProvider = provider4;
        this.selectorProvider = provider5;
        this.translatorProvider = provider6;
        this.playerProvider = provider7;
    }

    @Override
    public final Object get() {
        // The argument order must match the SourceTrackUpdater constructor: source id, store,
        // lister, subtitle translator, audio mapper, emsg selector, player.
        return new SourceTrackUpdater(this.sourceIdProvider.get(), this.storeProvider.get(), this.configProvider.get(), this.eventsProvider.get(), this.selectorProvider.get(), this.translatorProvider.get(), this.playerProvider.get());
    }

    public static ControllerFactory create(Provider<String> provider, Provider<SourceStateStore> provider2, Provider<TrackLister> provider3, Provider<SubtitleTrackTranslator> provider4, Provider<AudioTrackMapper> provider5, Provider<EmsgTrackSelector> provider6, Provider<PlayerApi> provider7) {
        return new ControllerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }
}
