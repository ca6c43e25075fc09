/*
 * Dagger factory that builds an AdaptiveVideoRenderer from eight providers, stored by the
 * constructor or by the static create method. Each get call reads every provider once and
 * constructs a new renderer, so instances are never shared between calls. The field order matches
 * the renderer's constructor parameters, even where a field's name does not match the type it
 * holds.
 */
package app.quality;

import android.os.Handler;

import app.emsg.EmsgTrackSelector;
import app.event.LocalEventSource;
import app.player.PlayerApi;
import app.player2.PlaybackSession;
import app.player2.SourceLookup;
import app.schedule.ResolutionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import trackselection.TrackSelection;

public final class AdaptiveVideoRendererFactory implements Factory {
   /**
    * trackProvider supplies the ResolutionProvider, sourceFactoryProvider the PlaybackSession,
    * videoProvider the EmsgTrackSelector and listenersProvider the TrackSelection.Factory.
    */
   public final Provider<LocalEventSource> loaderProvider;
   public final Provider<ResolutionProvider> trackProvider;
   public final Provider<SourceLookup> sourceProvider;
   public final Provider<PlaybackSession> sourceFactoryProvider;
   public final Provider<PlayerApi> playerProvider;
   public final Provider<EmsgTrackSelector> videoProvider;
   public final Provider<TrackSelection.Factory> listenersProvider;
   public final Provider<Handler> handlerProvider;

   /**
    * Returns Object, as the raw Factory interface requires. Each call creates a fresh renderer,
    * and that renderer's constructor at once registers listeners and sets its viewport parameters.
    */
   public Object get() {
      LocalEventSource localEventSource = (LocalEventSource)this.loaderProvider.get();
      ResolutionProvider resolutionProvider = (ResolutionProvider)this.trackProvider.get();
      SourceLookup sourceLookup = (SourceLookup)this.sourceProvider.get();
      PlaybackSession sourceProvider = (PlaybackSession)this.sourceFactoryProvider.get();
      PlayerApi bitmovinExoPlayer = (PlayerApi)this.playerProvider.get();
      EmsgTrackSelector emsgTrackSelector = (EmsgTrackSelector)this.videoProvider.get();
      TrackSelection.Factory sourceFactory = (TrackSelection.Factory)this.listenersProvider.get();
      Handler handler = (Handler)this.handlerProvider.get();
      return new AdaptiveVideoRenderer(localEventSource, resolutionProvider, sourceLookup, sourceProvider, bitmovinExoPlayer, emsgTrackSelector, sourceFactory, handler);
   }

   public AdaptiveVideoRendererFactory(Provider<LocalEventSource> localEventSourceProvider, Provider<ResolutionProvider> resolutionProviderProvider, Provider<SourceLookup> sourceLookupProvider, Provider<PlaybackSession> playbackSessionProvider, Provider<PlayerApi> bitmovinPlayerApiProvider, Provider<EmsgTrackSelector> emsgTrackSelectorProvider, Provider<TrackSelection.Factory> exoPlayerSourceFactoryProvider, Provider<Handler> handlerProvider) {
      this.loaderProvider = localEventSourceProvider;
      this.trackProvider = resolutionProviderProvider;
      this.sourceProvider = sourceLookupProvider;
      this.sourceFactoryProvider = playbackSessionProvider;
      this.playerProvider = bitmovinPlayerApiProvider;
      this.videoProvider = emsgTrackSelectorProvider;
      this.listenersProvider = exoPlayerSourceFactoryProvider;
      this.handlerProvider = handlerProvider;
   }

   /**
    * Static entry point equivalent to the constructor, taking the same arguments in the same
    * order.
    */
   public static AdaptiveVideoRendererFactory create(Provider<LocalEventSource> localEventSourceProvider, Provider<ResolutionProvider> resolutionProviderProvider, Provider<SourceLookup> sourceLookupProvider, Provider<PlaybackSession> playbackSessionProvider, Provider<PlayerApi> bitmovinPlayerApiProvider, Provider<EmsgTrackSelector> emsgTrackSelectorProvider, Provider<TrackSelection.Factory> exoPlayerSourceFactoryProvider, Provider<Handler> handlerProvider) {
      return new AdaptiveVideoRendererFactory(localEventSourceProvider, resolutionProviderProvider, sourceLookupProvider, playbackSessionProvider, bitmovinPlayerApiProvider, emsgTrackSelectorProvider, exoPlayerSourceFactoryProvider, handlerProvider);
   }
}
