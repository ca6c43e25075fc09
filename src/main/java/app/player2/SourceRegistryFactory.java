package app.player2;

import app.event.LocalEventSource;
import app.playlist.PlaylistConfig;
import app.sntp.SntpClock;
import app.sntp.TimerHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.ReadableStore;

/**
 * Two bindings in one class: mode 0 builds SourceRegistryImpl and any other mode builds SntpClock.
 * The three providers change type with mode, so use the static creators.
 */
public final class SourceRegistryFactory implements Factory {
   public final int mode;
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;

   // Builds the dependency selected by mode.
   @Override
   public final Object get() {
      switch (this.mode) {
         case 0:
            {
               final LocalEventSource eventEmitter = (LocalEventSource) this.firstProvider.get();
               final ReadableStore store = (ReadableStore) this.secondProvider.get();
               final PlaylistConfig playlistConfig = (PlaylistConfig) this.thirdProvider.get();
               return new SourceRegistryImpl(eventEmitter, store, playlistConfig);
            }
         // Every mode but 0 lands here. The providers must yield an event source, a playback
         // session and a timer holder, in that order.
         default:
            {
               final LocalEventSource eventEmitter = (LocalEventSource) this.firstProvider.get();
               final PlaybackSession playbackSession = (PlaybackSession) this.secondProvider.get();
               final TimerHolder timerHolder = (TimerHolder) this.thirdProvider.get();
               return new SntpClock(eventEmitter, playbackSession, timerHolder);
            }
      }
   }

   /**
    * mode is stored unchecked.
    */
   public SourceRegistryFactory(final Provider firstProvider, final Provider secondProvider, final Provider thirdProvider, final int mode) {
      this.mode = mode;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   public static SourceRegistryFactory forSourceRegistry(final Provider firstProvider, final Provider secondProvider, final Provider thirdProvider) {
      return new SourceRegistryFactory(firstProvider, secondProvider, thirdProvider, 0);
   }

   public static SourceRegistryFactory forSntpClock(final Provider firstProvider, final Provider secondProvider, final Provider thirdProvider) {
      return new SourceRegistryFactory(firstProvider, secondProvider, thirdProvider, 1);
   }
}
