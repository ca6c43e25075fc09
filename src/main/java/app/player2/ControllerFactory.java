/*
 * Dagger factory that, on each get call, asks sessionProvider once for a RemoteConfigSource and
 * wraps it in a new ManifestFetcher.
 */
package app.player2;

import app.config.RemoteConfigSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<ManifestFetcher> {
    public final Provider<RemoteConfigSource> sessionProvider;

    public ControllerFactory(Provider<RemoteConfigSource> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public ManifestFetcher get() {
        RemoteConfigSource remoteConfigSource = this.sessionProvider.get();
        return new ManifestFetcher(remoteConfigSource);
    }
}
