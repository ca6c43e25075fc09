/*
 * Dagger factory that holds four providers and builds a new FormatAudioQualityProvider on each
 * get() call.
 */
package app.audio.quality;

import app.errors.ReportListener;
import app.player2.SourceLookup;
import app.playback.format.TrackExclusionRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatAudioQualityProviderFactory implements Factory {
    public final Provider<String> sourceId;
    public final Provider<SourceLookup> sourceProvider;
    public final Provider<TrackExclusionRule> mediaFormatFilter;
    public final Provider<ReportListener> deficiencyService;

    public FormatAudioQualityProviderFactory(Provider<String> sourceId, Provider<SourceLookup> sourceProvider,
                                                           Provider<TrackExclusionRule> mediaFormatFilter, Provider<ReportListener> deficiencyService) {
        this.sourceId = sourceId;
        this.sourceProvider = sourceProvider;
        this.mediaFormatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
    }

    /**
     * The providers are resolved only here, and the new provider looks its source up in its
     * constructor, so a bad source id surfaces on this call rather than when the factory is built.
     */
    @Override
    public final Object get() {
        return new FormatAudioQualityProvider(sourceId.get(), sourceProvider.get(), mediaFormatFilter.get(), deficiencyService.get());
    }
}
