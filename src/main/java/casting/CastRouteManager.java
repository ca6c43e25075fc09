/*
 * Sets up media route handling for a context. It keeps the context only weakly and gets the shared
 * MediaRouter from the application context. It then wraps the router in a holder and creates a
 * CastRouteCallback bound to itself, which later unregisters itself once this manager has been
 * collected. The selector starts empty and the dialog factory starts as the default; both are
 * mutable.
 */
package casting;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteDialogFactory;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class CastRouteManager {
    public MediaRouteDialogFactory dialogFactory;

    public MediaRouteSelector routeSelector;

    public final WeakReference<Context> contextRef;

    public final MediaRouterHolder router;

    public final CastRouteCallback routerCallback;

    public CastRouteManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A weak reference so that this manager does not keep an activity context alive.
        this.contextRef = new WeakReference<>(context);
        // Using the application context ties the router lookup to the application rather than to
        // the given context.
        MediaRouter mediaRouterGetInstance = MediaRouter.getInstance(context.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(mediaRouterGetInstance, "getInstance(context.applicationContext)");
        this.router = new MediaRouterHolder(mediaRouterGetInstance);
        // The callback holds this manager only weakly, so creating it here does not form a strong
        // cycle.
        this.routerCallback = new CastRouteCallback(this);
        this.routeSelector = MediaRouteSelector.EMPTY;
        MediaRouteDialogFactory mediaRouteDialogFactoryGetDefault = MediaRouteDialogFactory.getDefault();
        Intrinsics.checkNotNullExpressionValue(mediaRouteDialogFactoryGetDefault, "getDefault()");
        this.dialogFactory = mediaRouteDialogFactoryGetDefault;
    }
}
