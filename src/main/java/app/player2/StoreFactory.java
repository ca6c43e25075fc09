/*
 * Supplies CastPlayer2 instances through Dagger's Factory interface. Seventeen providers are
 * stored at construction. They cover the store, the cast framework and cast player objects, the
 * playback session, time and track sources, audio quality, VR and low-latency controls. Each get()
 * draws one value from every provider and passes them positionally to a new CastPlayer2. The
 * TimeShiftSource2 it supplies is the type TimeShiftHandler reads the live edge offset and maximum
 * time shift from.
 */
package app.player2;

import app.audio.quality.PreferredAudioQuality;
import app.event.LocalEventSource;
import app.quality.TrackFormatSource;
import app.time.PlaybackTimeSource;
import app.time.TimeShiftSource2;
import casting.CastEventBinding;
import casting.CastMessageBridge;
import casting.CastPlayerApi;
import casting.CastPlayerController;
import casting.CastSourceMapper;
import casting.SourceListener;
import javax.inject.Provider;
import lowlatency.LowLatencyApi;
import castframework.CastAppContext;
import player.state.ReadableStore;
import player.vr.VrControl;
import dagger.internal.Factory;

public final class StoreFactory implements Factory {
    /**
     * As in the other factories here, field names are unrelated to the held type: bufferProvider
     * supplies TimeShiftSource2 and userProvider supplies CastAppContext.
     */
    public final Provider<TimeShiftSource2> bufferProvider;
    public final Provider<LocalEventSource> clockProvider;
    public final Provider<CastSourceMapper> controllerProvider;
    public final Provider<PreferredAudioQuality> eventProvider;
    public final Provider<SourceListener> listenerProvider;
    public final Provider<LowLatencyApi> loggerProvider;
    public final Provider<CastPlayerController> playerProvider;
    public final Provider<PlaybackTimeSource> rangeProvider;
    public final Provider<TrackFormatSource> rendererProvider;
    public final Provider<CastEventBinding> seekProvider;
    public final Provider<PlaybackSession> sessionProvider;
    public final Provider<PlayerApi> sinkProvider;
    public final Provider<CastMessageBridge> stateProvider;
    public final Provider<ReadableStore> storeProvider;
    public final Provider<VrControl> timerProvider;
    public final Provider<CastPlayerApi> trackProvider;
    public final Provider<CastAppContext> userProvider;

    /**
     * Only assigns fields. The parameter order, from ReadableStore first to CastPlayerController
     * seventeenth, is the order get() passes values to CastPlayer2.
     */
    public StoreFactory(Provider<ReadableStore> provider, Provider<CastAppContext> provider2, Provider<CastPlayerApi> provider3, Provider<LocalEventSource> provider4, Provider<PlaybackSession> provider5, Provider<TimeShiftSource2> provider6, Provider<PlaybackTimeSource> provider7, Provider<PlayerApi> provider8, Provider<TrackFormatSource> provider9, Provider<PreferredAudioQuality> provider10, Provider<CastMessageBridge> provider11, Provider<CastEventBinding> provider12, Provider<LowLatencyApi> provider13, Provider<VrControl> provider14, Provider<SourceListener> provider15, Provider<CastSourceMapper> provider16, Provider<CastPlayerController> provider17) {
        this.storeProvider = provider;
        this.userProvider = provider2;
        this.trackProvider = provider3;
        this.clockProvider = provider4;
        this.sessionProvider = provider5;
        this.bufferProvider = provider6;
        this.rangeProvider = provider7;
        this.sinkProvider = provider8;
        this.rendererProvider = provider9;
        this.eventProvider = provider10;
        this.stateProvider = provider11;
        this.seekProvider = provider12;
        this.loggerProvider = provider13;
        this.timerProvider = provider14;
        this.listenerProvider = provider15;
        this.controllerProvider = provider16;
        this.playerProvider = provider17;
    }

    /**
     * Forwards its seventeen providers to the constructor unchanged and in the same order, with no
     * null checks.
     */
    public static StoreFactory create(Provider<ReadableStore> provider, Provider<CastAppContext> provider2, Provider<CastPlayerApi> provider3, Provider<LocalEventSource> provider4, Provider<PlaybackSession> provider5, Provider<TimeShiftSource2> provider6, Provider<PlaybackTimeSource> provider7, Provider<PlayerApi> provider8, Provider<TrackFormatSource> provider9, Provider<PreferredAudioQuality> provider10, Provider<CastMessageBridge> provider11, Provider<CastEventBinding> provider12, Provider<LowLatencyApi> provider13, Provider<VrControl> provider14, Provider<SourceListener> provider15, Provider<CastSourceMapper> provider16, Provider<CastPlayerController> provider17) {
        return new StoreFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
    }

    /**
     * Builds a new CastPlayer2 on each call, invoking every provider once, left to right. If one
     * throws, no instance is returned. The order here must match CastPlayer2's constructor
     * parameters.
     */
    @Override
    public Object get() {
        return new CastPlayer2(this.storeProvider.get(), this.userProvider.get(), this.trackProvider.get(), this.clockProvider.get(), this.sessionProvider.get(), this.bufferProvider.get(), this.rangeProvider.get(), this.sinkProvider.get(), this.rendererProvider.get(), this.eventProvider.get(), this.stateProvider.get(), this.seekProvider.get(), this.loggerProvider.get(), this.timerProvider.get(), this.listenerProvider.get(), this.controllerProvider.get(), this.playerProvider.get());
    }
}
