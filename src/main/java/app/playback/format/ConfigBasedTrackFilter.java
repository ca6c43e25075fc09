/*
 * Implements TrackExclusionRule by passing each isExcluded call, together with the PlaybackSession
 * given at construction, to TrackFilterKt.isTrackExcluded and returning its answer unchanged; the
 * constructor rejects a null session.
 */
package app.playback.format;

import app.player2.PlaybackSession;

import h2.a0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigBasedTrackFilter implements TrackExclusionRule {

    public final PlaybackSession configService;

    public ConfigBasedTrackFilter(PlaybackSession configService) {
        Intrinsics.checkNotNullParameter(configService, "configService");
        this.configService = configService;
    }

    @Override
    public final boolean isExcluded(b3.s_2.a_2 trackInfo, a0_2 trackGroup, int index) {
        return TrackFilterKt.isTrackExcluded(this.configService, trackInfo, trackGroup, index);
    }
}
