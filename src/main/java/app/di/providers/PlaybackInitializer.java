/*
 * Registers the injected CastPlayer with the TimeShiftSource2 through setPlaybackService and hands
 * back the player. Anything injecting this binding therefore receives a player that is already
 * registered. Both providers are read on each get() and must return non-null values.
 */
package app.di.providers;

import javax.inject.Provider;

import app.player2.CastPlayer;
import kotlin.jvm.internal.Intrinsics;
import app.time.TimeShiftSource2;
import dagger.internal.Factory;

/**
 * Gắn playbackService vào timeService rồi trả về playbackService.
 */
public final class PlaybackInitializer implements Factory {
    public final Provider<CastPlayer> playbackServiceProvider;
    public final Provider<TimeShiftSource2> timeServiceProvider;

    public PlaybackInitializer(
            Provider<CastPlayer> playbackServiceProvider,
            Provider<TimeShiftSource2> timeServiceProvider
    ) {
        this.playbackServiceProvider = playbackServiceProvider;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public Object get() {
        CastPlayer playbackService = playbackServiceProvider.get();
        TimeShiftSource2 timeService = timeServiceProvider.get();
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        // Registration happens before the return, so the player is never handed out unregistered.
        // The time source itself is not returned.
        timeService.setPlaybackService(playbackService);
        return playbackService;
    }
}
