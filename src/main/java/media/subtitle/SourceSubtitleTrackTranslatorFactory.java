/*
 * Each get() builds a new SourceSubtitleTrackTranslator, so each one reads the source config and
 * track policy from the provider values current at that call.
 */
package media.subtitle;

import app.playback.format.FormatLabeler;
import app.player2.SourceLookup;
import dagger.internal.Factory;
import player.config.PlayerConfig;

import javax.inject.Provider;

public final class SourceSubtitleTrackTranslatorFactory implements Factory {
    public final Provider<FormatLabeler> labelProvider;
    public final Provider<PlayerConfig> playerConfigProvider;
    public final Provider<SourceLookup> sourceProvider;
    public final Provider<String> sourceIdProvider;

    /**
     * Order is player config, source id, source lookup, labeler, matching the translator's
     * constructor, which null-checks all four.
     */
    public SourceSubtitleTrackTranslatorFactory(Provider<PlayerConfig> provider, Provider<String> provider2, Provider<SourceLookup> provider3, Provider<FormatLabeler> provider4) {
        this.playerConfigProvider = provider;
        this.sourceIdProvider = provider2;
        this.sourceProvider = provider3;
        this.labelProvider = provider4;
    }

    @Override
    public final Object get() {
        return new SourceSubtitleTrackTranslator(this.playerConfigProvider.get(), this.sourceIdProvider.get(), this.sourceProvider.get(), this.labelProvider.get());
    }
}
