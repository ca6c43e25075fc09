/*
 * On each get(), reads a ReportListener and a PlayerApi from its providers and builds a new
 * SubtitleTrackBuilder; nothing is cached.
 */
package app.media.source;

import app.errors.ReportListener;
import app.player.PlayerApi;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Tạo {SubtitleTrackBuilder} từ các Provider phụ thuộc.
 */
public final class SubtitleTrackBuilderFactory implements Factory {
    public final Provider<ReportListener> deficiencyServiceProvider;
    public final Provider<PlayerApi> exoPlayerProvider;

    public SubtitleTrackBuilderFactory(
            Provider<ReportListener> deficiencyServiceProvider,
            Provider<PlayerApi> exoPlayerProvider
    ) {
        this.deficiencyServiceProvider = deficiencyServiceProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    @Override
    public final Object get() {
        ReportListener deficiencyService = deficiencyServiceProvider.get();
        PlayerApi exoPlayer = exoPlayerProvider.get();
        // SubtitleTrackBuilder's constructor null-checks both values, so a missing dependency
        // fails here at injection time.
        return new SubtitleTrackBuilder(deficiencyService, exoPlayer);
    }
}
