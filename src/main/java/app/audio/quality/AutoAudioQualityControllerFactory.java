/*
 * Dagger factory that resolves its three providers on every get() call and builds a new
 * AutoAudioQualityController from them.
 */
package app.audio.quality;

import app.event.LocalEventSource;
import app.player2.SourceLookup;

import casting.CastPlayerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoAudioQualityControllerFactory implements Factory {

    public final Provider<CastPlayerApi> playbackContext;
    public final Provider<LocalEventSource> eventBus;
    public final Provider<SourceLookup> sourceProvider;

    public AutoAudioQualityControllerFactory(Provider<CastPlayerApi> playbackContext, Provider<LocalEventSource> eventBus,
                                                               Provider<SourceLookup> sourceProvider) {
        this.playbackContext = playbackContext;
        this.eventBus = eventBus;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Each call builds a fresh controller, which subscribes and registers its own cast listeners,
     * so each instance needs its own dispose().
     */
    @Override
    public final Object get() {
        return new AutoAudioQualityController(playbackContext.get(), eventBus.get(), sourceProvider.get());
    }
}
