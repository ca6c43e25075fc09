/*
 * A media router callback whose only job is to remove itself once its route manager is gone. It
 * holds the manager through a weak reference. On every provider or route event it checks that
 * reference, and if the manager has been garbage collected it unregisters itself from the router
 * that delivered the event. While the manager is alive, every event is ignored.
 */
package casting;

import androidx.mediarouter.media.MediaRouter;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class CastRouteCallback extends MediaRouter.Callback {

    /**
     * The reference is weak so that the router holding this callback does not keep the manager
     * reachable.
     */
    public final WeakReference<CastRouteManager> handlerRef;

    public CastRouteCallback(CastRouteManager castRouteManager) {
        Intrinsics.checkNotNullParameter(castRouteManager, "handler");
        this.handlerRef = new WeakReference<>(castRouteManager);
    }

    // Unregisters this callback once its route manager has been collected.
    public final void removeCallbackIfUnused(MediaRouter router) {
        // A live manager means the callback stays registered. Removal only happens on the first
        // event that arrives after collection, so a callback whose manager is gone stays
        // registered until some route or provider event fires.
        if (this.handlerRef.get() != null) {
            return;
        }
        router.removeCallback(this);
    }

    @Override
    public void onProviderAdded(MediaRouter router, MediaRouter.ProviderInfo provider) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(provider, "provider");
        // All six overrides share the same shape: they null-check their arguments and then call
        // removeCallbackIfUnused. None of them reacts to the provider or route itself.
        removeCallbackIfUnused(router);
    }

    @Override
    public void onProviderChanged(MediaRouter router, MediaRouter.ProviderInfo provider) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(provider, "provider");
        removeCallbackIfUnused(router);
    }

    @Override
    public void onProviderRemoved(MediaRouter router, MediaRouter.ProviderInfo provider) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(provider, "provider");
        removeCallbackIfUnused(router);
    }

    @Override
    public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
        removeCallbackIfUnused(router);
    }

    @Override
    public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
        removeCallbackIfUnused(router);
    }

    @Override
    public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
        removeCallbackIfUnused(router);
    }
}
