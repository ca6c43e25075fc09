/*
 * One Dagger factory class serving two bindings, chosen by kind. Kind 0 builds a CastStatusAdapter
 * from a Handler and a LocalEventSource, and any other kind builds a SourceStore from a
 * ReadableStore and a PlayerStoreState.
 */
package casting;

import android.os.Handler;

import app.event.LocalEventSource;
import player.state.PlayerStoreState;
import player.state.ReadableStore;
import player.state.SourceStore;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CastModuleFactory implements Factory {

    public final int kind;

    public final Provider firstProvider;

    public final Provider secondProvider;

    public CastModuleFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Always uses kind 1, so factories made here produce SourceStore instances.
     */
    public static CastModuleFactory create(Provider firstProvider, Provider secondProvider) {
        return new CastModuleFactory(firstProvider, secondProvider, 1);
    }

    @Override
    public final Object get() {
        // The raw providers are cast to whatever the branch needs, so they must be supplied in the
        // order and with the types that the chosen kind expects.
        switch (this.kind) {
            case 0:
                return new CastStatusAdapter((Handler) this.firstProvider.get(), (LocalEventSource) this.secondProvider.get());
            default:
                return new SourceStore((ReadableStore) this.firstProvider.get(), (PlayerStoreState) this.secondProvider.get());
        }
    }
}
