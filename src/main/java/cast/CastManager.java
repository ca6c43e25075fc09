/*
 * Keeps one process-wide casting setup, built from a receiver app id and a message namespace, and
 * passes messages that arrive on that namespace to listeners. getInstance or initialize creates
 * the single instance. updateContext must run before showRouteDialog, because it builds the route
 * holder that the dialog code reads. On its first call it also registers the session callback and
 * the session listener with the cast context. When a session starts, the session listener attaches
 * the namespace to it, so ForwardingCastListener gets that session's messages and hands each one
 * to every entry in listeners.
 */
package cast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import auth.SessionListener;

import casting.CastRouteManager;

import com.bitmovin.player.casting.ExpandedControllerActivity;
import com.google.android.gms.cast.CastMediaControlIntent;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

import lg.s0_2;

import mg.b_2;
import mg.e_2;
import mg.i_2;

import playback.events.CastSessionCallback;

import xl.k_2;

import yg.r_2;

/**
 * Holds the Cast receiver application id and message namespace and forwards the messages received
 * on that namespace to the registered listeners.
 */
public final class CastManager {

    /**
     * Set by initialize, which leaves it as it is once it is non-null.
     */
    public static CastManager instance;
    /**
     * Raw list whose entries ForwardingCastListener casts to e_2.d_2, so anything else added here
     * fails with ClassCastException during dispatch. Because the list is copy-on-write, listeners
     * can be added or removed while a message is being dispatched.
     */
    public CopyOnWriteArrayList listeners;
    /**
     * Null until the first updateContext call, and assigned only on that call.
     */
    public b_2 castContext;
    public String receiverAppId;
    public String namespace;
    public int state;

    public ForwardingCastListener forwardingListener;
    /**
     * Replaced on every updateContext call and null before the first one, so showRouteDialog needs
     * updateContext to have run.
     */
    public CastRouteManager contextHolder;
    public SessionListener sessionListener;
    public CastSessionCallback sessionCallback;
    public Class controllerActivity;

    public CastManager(String receiverAppId, String namespace) {
        new k_2().a();
        this.state = 1;
        this.forwardingListener = new ForwardingCastListener(this);
        this.sessionCallback = new CastSessionCallback(this);

        // Attaches the namespace to each session as it starts. The session is first cast to e_2,
        // which throws ClassCastException for any other session type.
        this.sessionListener = new SessionListener() {

            @Override
            public final void onSessionStarted(i_2 session, String sessionId) {
                e_2 castSession = (e_2) session;
                CastManager.this.attachNamespace(castSession);
            }
        };
        this.receiverAppId = receiverAppId;
        this.namespace = namespace;
        this.controllerActivity = ExpandedControllerActivity.class;
        this.listeners = new CopyOnWriteArrayList<>();
    }


    /**
     * Registers forwardingListener for namespace on the session's client, but only when the client
     * is present and client.j() returns true; otherwise nothing is registered. Any exception,
     * including the NullPointerException from a null session, is printed and swallowed, so a
     * failed attach never reaches the session listener.
     */
    public final void attachNamespace(e_2 session) {
        try {
            String namespace = this.namespace;
            ForwardingCastListener listener = this.forwardingListener;
            Objects.requireNonNull(session);
            r_2.e("Must be called from the main thread.");
            // registers the forwarding listener for the namespace on the session's client
            s0_2 client = session.i;
            if (client != null && client.j()) {
                client.i(namespace, listener);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Shows the controller dialog when a matching cast route is selected, and the route chooser
     * otherwise. Returns true only when a dialog was actually shown; if a dialog with the same tag
     * is already present, it returns false. Throws IllegalStateException when the context is a
     * finishing Activity or when no FragmentActivity is found.
     */
    public final boolean showRouteDialog() {
        Context context = this.contextHolder.contextRef.get();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            String message = "Invalid Context! Ensure to call BitmovinCastManager.getInstance().updateContext(…) before".toString();
            throw new IllegalStateException(message);
        }

        boolean shown;
        routeDialog:
        {
            Context startContext = this.contextHolder.contextRef.get();
            Activity activity = null;

            Context current;
            // Unwraps ContextWrapper layers until an Activity turns up. A null context, or one
            // that is not a wrapper, leaves activity null, which ends in the FragmentActivity
            // exception below.
            for (current = startContext; current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
                if (current instanceof Activity) {
                    Activity found = (Activity) current;
                    activity = found;
                    break;
                }
            }

            FragmentManager manager;
            if (activity instanceof FragmentActivity) {
                manager = ((FragmentActivity) activity).getSupportFragmentManager();
            } else {
                manager = null;
            }

            if (manager == null) {
                String message = "The activity must be a subclass of FragmentActivity".toString();
                throw new IllegalStateException(message);
            }

            MediaRouter.RouteInfo route = this.contextHolder.router.mediaRouter.getSelectedRoute();
            Intrinsics.checkNotNullExpressionValue(route, "mediaRouter.selectedRoute");
            // A selected route that is neither the default nor Bluetooth and that matches the
            // receiver's selector means a cast device is already in use, so the controller dialog
            // is offered instead of the chooser.
            if (!route.isDefaultOrBluetooth() && route.matchesSelector(this.contextHolder.routeSelector)) {
                // The tag lookup keeps repeated calls from stacking a second copy of the dialog.
                if (manager.findFragmentByTag("MediaRouteControllerDialogFragment") != null) {
                    shown = false;
                    break routeDialog;
                }

                DialogFragment controllerDialog = this.contextHolder.dialogFactory.onCreateControllerDialogFragment();
                Intrinsics.checkNotNullExpressionValue(controllerDialog, "dialogFactory.onCreateControllerDialogFragment()");
                controllerDialog.show(manager, "MediaRouteControllerDialogFragment");
                shown = true;
                break routeDialog;
            }

            if (manager.findFragmentByTag("MediaRouteChooserDialogFragment") == null) {
                MediaRouteChooserDialogFragment dialogFragment = this.contextHolder.dialogFactory.onCreateChooserDialogFragment();
                Intrinsics.checkNotNullExpressionValue(dialogFragment, "dialogFactory.onCreateChooserDialogFragment()");
                // Limits the chooser to routes that run the receiver app.
                dialogFragment.setRouteSelector(this.contextHolder.routeSelector);
                dialogFragment.show(manager, "MediaRouteChooserDialogFragment");
                shown = true;
                break routeDialog;
            }

            shown = false;
        }

        return shown;
    }

    /**
     * Points casting at the given context: the route holder (and its router callback) and the shared
     * cast context for it, the state callback and the session listener registered there, and the
     * routes of devices that run the receiver app selected.
     */
    public final void updateContext(Context context) {
        this.contextHolder = new CastRouteManager(context);
        // Only the first call creates castContext and registers the callback and the listener, so
        // changing contexts later never registers them twice.
        if (this.castContext == null) {
            this.castContext = b_2.i(context);
            this.castContext.castContext.setReceiverApplicationId(this.receiverAppId);
            this.castContext.a(this.sessionCallback);
            this.castContext.d().a(this.sessionListener);
        }
        this.contextHolder.routeSelector = new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(this.receiverAppId)).build();
        // The router callback is added again on each call, on the newly built holder's router.
        this.contextHolder.router.mediaRouter.addCallback(this.contextHolder.routeSelector, this.contextHolder.routerCallback);
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Synchronized, and does nothing once instance exists, so arguments passed on later calls are
     * ignored. Only a null receiverAppId triggers the fallback; a non-null id with a null
     * namespace keeps the null namespace.
     */
    public static synchronized void initialize(@Nullable String receiverAppId, String namespace) {
        if (isInitialized()) return;

        if (receiverAppId == null) {
            // fall back to the default receiver and namespace
            receiverAppId = "YOUR_CAST_RECEIVER_APP_ID";
            namespace = "urn:x-cast:com.bitmovin.player.caf";
        }

        instance = new CastManager(receiverAppId, namespace);
    }

    /**
     * initialize checks again under its lock, so two threads arriving here together still build at
     * most one instance.
     */
    public static CastManager getInstance() {
        if (instance == null)
            initialize(null, null);

        return CastManager.instance;
    }

}
