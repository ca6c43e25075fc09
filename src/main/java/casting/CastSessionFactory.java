/*
 * Dagger factory that builds a new CastPlayer from six providers on each get call. Every provider
 * is queried again on each call, in the order the CastPlayer constructor takes its arguments. The
 * cast context is not passed directly but through mg.b_2.
 */
package casting;

import android.os.Handler;

import javax.inject.Provider;

import com.google.android.gms.cast.framework.CastContext;
import dagger.internal.Factory;
import app.event.LocalEventSource;
import app.player2.SourceLookup;

public final class CastSessionFactory implements Factory {
    public final Provider<CastContext> castContextProvider;
    public final Provider<CastSourceMapper> castSourcesMapperProvider;
    public final Provider<Handler> mainHandlerProvider;
    public final Provider<CastPlayerController> playerControllerProvider;
    public final Provider<LocalEventSource> publicEventEmitterProvider;
    public final Provider<SourceLookup> sourceProviderProvider;

    public CastSessionFactory(Provider<CastContext> castContextProvider, Provider<Handler> mainHandlerProvider, Provider<LocalEventSource> publicEventEmitterProvider, Provider<SourceLookup> sourceProviderProvider, Provider<CastPlayerController> playerControllerProvider, Provider<CastSourceMapper> castSourcesMapperProvider) {
        this.castContextProvider = castContextProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.publicEventEmitterProvider = publicEventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.playerControllerProvider = playerControllerProvider;
        this.castSourcesMapperProvider = castSourcesMapperProvider;
    }

    @Override
    public Object get() {
        CastContext castContext = this.castContextProvider.get();
        Handler handler = this.mainHandlerProvider.get();
        LocalEventSource localEventSource = this.publicEventEmitterProvider.get();
        SourceLookup sourceLookup = this.sourceProviderProvider.get();
        CastPlayerController castPlayerController = this.playerControllerProvider.get();
        CastSourceMapper castSourceMapper = this.castSourcesMapperProvider.get();
        // The result is typed Object, so callers cast it to CastPlayer.
        return new CastPlayer(new mg.b_2(castContext), handler, localEventSource, sourceLookup, castPlayerController, castSourceMapper);
    }
}
