/*
 * A dependency-injection factory that builds VrPlayerManager from five providers, resolved on each
 * get(). Because the manager subscribes to events and attaches to the renderer in its constructor,
 * every get() call creates a new, fully wired instance, and that instance must be disposed on its
 * own.
 */
package app.vr;

public final class VrPlayerManagerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<app.event.LocalEventSource> eventEmitterProvider;
    public final javax.inject.Provider<app.player2.SourceLookup> sourceProviderProvider;
    public final javax.inject.Provider<app.sensor.SensorController> orientationHandlerProvider;
    public final javax.inject.Provider<player.vr.VrControl> vrApiProvider;
    public final javax.inject.Provider<app.vr.VrRendererHolder> vrRendererHolderProvider;

    public VrPlayerManagerFactory(javax.inject.Provider<app.event.LocalEventSource> eventEmitterProvider,
                              javax.inject.Provider<app.player2.SourceLookup> sourceProviderProvider,
                              javax.inject.Provider<app.sensor.SensorController> orientationHandlerProvider,
                              javax.inject.Provider<player.vr.VrControl> vrApiProvider,
                              javax.inject.Provider<app.vr.VrRendererHolder> vrRendererHolderProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.orientationHandlerProvider = orientationHandlerProvider;
        this.vrApiProvider = vrApiProvider;
        this.vrRendererHolderProvider = vrRendererHolderProvider;
    }

    /**
     * Resolves the providers in constructor-argument order; any failure thrown by a provider or by
     * the manager's constructor reaches the caller.
     */
    @Override
    public final Object get() {
        app.event.LocalEventSource event = eventEmitterProvider.get();
        app.player2.SourceLookup source = sourceProviderProvider.get();
        app.sensor.SensorController sensor = orientationHandlerProvider.get();
        player.vr.VrControl vrApi = vrApiProvider.get();
        app.vr.VrRendererHolder renderer = vrRendererHolderProvider.get();
        return new app.vr.VrPlayerManager(event, source, sensor, vrApi, renderer);
    }

    /**
     * Static builder that only forwards the five providers to the constructor; it resolves none of
     * them, so no manager exists until get() is called.
     */
    public static VrPlayerManagerFactory create(javax.inject.Provider<app.event.LocalEventSource> eventEmitterProvider,
                                            javax.inject.Provider<app.player2.SourceLookup> sourceProviderProvider,
                                            javax.inject.Provider<app.sensor.SensorController> orientationHandlerProvider,
                                            javax.inject.Provider<player.vr.VrControl> vrApiProvider,
                                            javax.inject.Provider<app.vr.VrRendererHolder> vrRendererHolderProvider) {
        return new VrPlayerManagerFactory(eventEmitterProvider, sourceProviderProvider, orientationHandlerProvider, vrApiProvider, vrRendererHolderProvider);
    }


}
