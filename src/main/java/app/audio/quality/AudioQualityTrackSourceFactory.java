/*
 * Dagger factory that holds seven providers and builds a new AudioQualityTrackSource each time
 * get() is called. No provider is resolved until get(), so create() and the constructor only store
 * references. The field names do not follow the types they supply; what matters is their position
 * in the constructor call inside get(). Because each new source registers listeners in its own
 * constructor, every call to get() attaches another set.
 */
package app.audio.quality;

import android.os.Handler;

import app.emsg.EmsgTrackSelector;
import app.event.LocalEventSource;
import app.player.PlayerApi;
import app.player2.PlaybackSession;
import app.player2.SourceLookup;
import trackselection.TrackSelection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioQualityTrackSourceFactory implements Factory {
    /**
     * Each field is passed on by position: eventBus, sourceProvider, sourceFactory,
     * qualityFilterFactory, deficiencyService, sessionBuilder and handler become the source's
     * first through seventh constructor arguments.
     */
    public final Provider<LocalEventSource> eventBus;
    public final Provider<SourceLookup> sourceProvider;
    public final Provider<PlaybackSession> sourceFactory;
    public final Provider<PlayerApi> qualityFilterFactory;
    public final Provider<EmsgTrackSelector> deficiencyService;
    public final Provider<TrackSelection.Factory> sessionBuilder;
    public final Provider<Handler> handler;

    public AudioQualityTrackSourceFactory(Provider<LocalEventSource> eventBus,
                                                         Provider<SourceLookup> sourceProvider,
                                                         Provider<PlaybackSession> sourceFactory,
                                                         Provider<PlayerApi> qualityFilterFactory,
                                                         Provider<EmsgTrackSelector> deficiencyService,
                                                         Provider<TrackSelection.Factory> sessionBuilder,
                                                         Provider<Handler> handler) {
        this.eventBus = eventBus;
        this.sourceProvider = sourceProvider;
        this.sourceFactory = sourceFactory;
        this.qualityFilterFactory = qualityFilterFactory;
        this.deficiencyService = deficiencyService;
        this.sessionBuilder = sessionBuilder;
        this.handler = handler;
    }

    /**
     * Calls get() on all seven providers every time, so whether the instances are shared between
     * sources depends only on how each provider is bound.
     */
    @Override
    public final Object get() {
        // The order must match the AudioQualityTrackSource constructor: the PlaybackSession from
        // sourceFactory goes third and the PlayerApi from qualityFilterFactory goes fourth, so
        // swapping same-position providers would still compile only where the types agree.
        return new AudioQualityTrackSource(eventBus.get(), sourceProvider.get(), sourceFactory.get(), qualityFilterFactory.get(),
                deficiencyService.get(), sessionBuilder.get(), handler.get());
    }

    /**
     * Only wraps the constructor, so calling it has no side effects.
     */
    public static AudioQualityTrackSourceFactory create(Provider<LocalEventSource> eventBus,
                                                        Provider<SourceLookup> sourceProvider,
                                                        Provider<PlaybackSession> sourceFactory,
                                                        Provider<PlayerApi> qualityFilterFactory,
                                                        Provider<EmsgTrackSelector> deficiencyService,
                                                        Provider<TrackSelection.Factory> sessionBuilder,
                                                        Provider<Handler> handler) {
        return new AudioQualityTrackSourceFactory(eventBus, sourceProvider, sourceFactory, qualityFilterFactory,
                deficiencyService, sessionBuilder, handler);
    }
}
