/*
 * Dagger factory shared by two products, chosen by type: 0 builds an EventAwareRenderer for a cast
 * player, and any other value builds a StorePlaybackTimeSource. The three providers are
 * positional, and the types they must supply differ by branch.
 */
package app.quality;

import app.event.LocalEventSource;
import app.player.PlayerApi;
import app.player2.SourceLookup;

import casting.CastPlayerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.ReadableStore;

import app.time.StorePlaybackTimeSource;

final public class RendererFactory implements Factory {
   public final int type;
   public final Provider provider1;
   public final Provider provider2;
   public final Provider provider3;

   public Object get() {
      // Example: provider1 must supply a CastPlayerApi for type 0 but a ReadableStore for any
      // other type.
      switch(this.type) {
         case 0:
            return new EventAwareRenderer((CastPlayerApi)this.provider1.get(), (LocalEventSource)this.provider2.get(), (SourceLookup)this.provider3.get());
         default:
            return new StorePlaybackTimeSource((ReadableStore)this.provider1.get(), (SourceLookup)this.provider2.get(), (PlayerApi)this.provider3.get());
      } 
   }

   public RendererFactory(Provider adProgressStoreProvider, Provider sourceLookupProvider, Provider playerApiProvider, int type) {
      this.type = type;
      this.provider1 = adProgressStoreProvider;
      this.provider2 = sourceLookupProvider;
      this.provider3 = playerApiProvider;
   }

   public static RendererFactory create(Provider adProgressStoreProvider, Provider sourceLookupProvider, Provider playerApiProvider) {
      // Always passes type 1, so this path only builds StorePlaybackTimeSource; type 0 is
      // reachable only through the constructor.
      return new RendererFactory(adProgressStoreProvider, sourceLookupProvider, playerApiProvider, 1);
   }
}
