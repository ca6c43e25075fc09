/*
 * Dagger factory serving two services, chosen by type. Type 0 builds an
 * AvailableVideoQualityProcessor from remote config, source state and typed events. Any other
 * value builds a VrController from local events, a sensor controller and the VR renderer holder.
 * Each get call creates a new instance from the three positional providers.
 */
package app.quality;

import app.config.RemoteConfigSource;
import app.event.LocalEventSource;
import app.event.TypedEventSource;
import app.sensor.SensorController;
import app.vr.VrController;
import app.vr.VrRendererHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.SourceStateStore;

public final class ServiceFactory implements Factory {
   public final Provider provider1;
   public final Provider provider2;
   public final Provider provider3;
   public final int type;

   public Object get() {
      // The providers are read from provider1 to provider3 and cast to the chosen branch's types,
      // so a provider of the wrong type fails here with a ClassCastException.
      switch(this.type) {
         case 0:
            RemoteConfigSource remoteConfigSource = (RemoteConfigSource)this.provider1.get();
            SourceStateStore sourceStateStore = (SourceStateStore)this.provider2.get();
            TypedEventSource typedEventSource = (TypedEventSource)this.provider3.get();
            return new AvailableVideoQualityProcessor(remoteConfigSource, sourceStateStore, typedEventSource);
         default:
            LocalEventSource localEventSource = (LocalEventSource)this.provider1.get();
            SensorController sensorController = (SensorController)this.provider2.get();
            VrRendererHolder vrRendererHolder = (VrRendererHolder)this.provider3.get();
            return new VrController(localEventSource, sensorController, vrRendererHolder);
      }
   }

   public ServiceFactory(Provider provider1, Provider provider2, Provider provider3, int type) {
      this.type = type;
      this.provider1 = provider1;
      this.provider2 = provider2;
      this.provider3 = provider3;
   }

   /**
    * Builds the type 0 factory, whose get returns the quality processor.
    */
   public static ServiceFactory createService(Provider remoteConfigSourceProvider, Provider sourceStateStoreProvider, Provider typedEventSourceProvider) {
      return new ServiceFactory(remoteConfigSourceProvider, sourceStateStoreProvider, typedEventSourceProvider, 0);
   }

   /**
    * Builds the type 1 factory, whose get returns a VrController.
    */
   public static ServiceFactory createPlayer(Provider localEventSourceProvider, Provider sensorControllerProvider, Provider vrRendererHolderProvider) {
      return new ServiceFactory(localEventSourceProvider, sensorControllerProvider, vrRendererHolderProvider, 1);
   }
}
