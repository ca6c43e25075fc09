/*
 * Keeps the ad service's volume in step with the player's volume. The constructor collects the
 * store's volume flow in its own scope and passes each value through VolumeChangeHandler. dispose
 * cancels that scope, which ends the forwarding.
 */
package app.ads;

import app.config.RemoteConfigSource;
import app.drawable.CoroutineScopes;
import app.lifecycle.Disposable;
import flow.OnEachFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import player.state.ReadableStore;
import kotlinx.coroutines.flow.FlowKt;

public final class AdPlaybackPresenter implements Disposable {

    public final ReadableStore store;
    public final CoroutineScope scope;
    public final AdvertisingService advertisingService;

    public AdPlaybackPresenter(
            RemoteConfigSource scopeProvider,
            ReadableStore store,
            AdvertisingService advertisingService
    ) {
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(advertisingService, "advertisingService");
        this.store = store;
        this.advertisingService = advertisingService;
        // The scope must be assigned before launchIn below, because the collection is launched in
        // it.
        this.scope = RemoteConfigSource.DefaultImpls.createScope(scopeProvider, null, 1, null);

        // Forward every volume change of the player to the ad service
        OnEachFlow nonNullVolume$receiver = new OnEachFlow(store.state().volume.getFlow(),
                new VolumeChangeHandler(this));
        FlowKt.launchIn(nonNullVolume$receiver, this.scope);
    }

    @Override
    public final void dispose() {
        // After cancel, the volume collection stops and later changes are no longer forwarded to
        // the service.
        CoroutineScopes.cancel(scope);
    }


}
