package app.player2;

import android.content.Context;
import app.event.LocalEventSource;
import app.sensor.GyroscopeController;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.PlayerState;
import player.state.PlayerStore;
import player.state.ReadableStore;
import player.state.Store;

/**
 * One class serves three bindings. mode decides what get builds and how the two providers are
 * cast. Use the static creators so that mode matches the provider types.
 */
public final class ModuleFactory implements Factory {
   public final int mode;
   public final Provider firstProvider;
   public final Provider secondProvider;

   // Builds the dependency selected by mode.
   @Override
   public final Object get() {
      switch (mode) {
         case 0:
            {
               final ReadableStore store = (ReadableStore) firstProvider.get();
               final SourceRegistry sourceRegistry = (SourceRegistry) secondProvider.get();
               return new StoreSourceLookup(store, sourceRegistry);
            }
         case 1:
            {
               final Store store = (Store) firstProvider.get();
               final PlayerState playerState = (PlayerState) secondProvider.get();
               return new PlayerStore(store, playerState);
            }
         // Every mode other than 0 and 1 lands here. The first provider must yield a Context and
         // the second a LocalEventSource.
         default:
            {
               final Context context = (Context) firstProvider.get();
               final LocalEventSource eventEmitter = (LocalEventSource) secondProvider.get();
               return new GyroscopeController(context, eventEmitter);
            }
      }
   }

   /**
    * mode is stored unchecked: 0 is the playlist controller, 1 the player store, 2 the gyroscope
    * controller.
    */
   public ModuleFactory(final Provider firstProvider, final Provider secondProvider, final int mode) {
      this.mode = mode;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static ModuleFactory forPlaylistController(final Provider firstProvider, final Provider secondProvider) {
      return new ModuleFactory(firstProvider, secondProvider, 0);
   }

   public static ModuleFactory forPlayerStore(final Provider firstProvider, final Provider secondProvider) {
      return new ModuleFactory(firstProvider, secondProvider, 1);
   }

   public static ModuleFactory forGyroscopeController(final Provider firstProvider, final Provider secondProvider) {
      return new ModuleFactory(firstProvider, secondProvider, 2);
   }
}
