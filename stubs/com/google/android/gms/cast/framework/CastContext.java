// Stand-in for the Cast framework's CastContext, the entry to the host (Play services) that runs
// casting on a device and can't run here. One shared context per process (endProcess drops it) keeps the receiver app id,
// the session manager and the cast state listeners; the state follows the session manager's
// devices and session. Hands on to SessionManager, which connects sessions to castdevice.CastReceiver.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CastContext {
    private static CastContext sharedInstance;

    private final Context context;
    private final SessionManager sessionManager;
    private final List<CastStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private String receiverApplicationId = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;
    private int castState;

    private CastContext(Context context) {
        this.context = context.getApplicationContext();
        this.sessionManager = new SessionManager(this, this.context);
        this.castState = CastState.NO_DEVICES_AVAILABLE;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext(context);
        }
        return sharedInstance;
    }

    public static CastContext getSharedInstance() {
        return sharedInstance;
    }

    /** The host's side: the app's process ends, and with it the shared context (a test's end). */
    public static synchronized void endProcess() {
        sharedInstance = null;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    public void setReceiverApplicationId(String receiverApplicationId) {
        this.receiverApplicationId = receiverApplicationId;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    /**
     * Builds new options holding only the receiver app id on each call, whereas the real context
     * returns the CastOptions its OptionsProvider supplied.
     */
    public CastOptions getCastOptions() {
        return new CastOptions.Builder().setReceiverApplicationId(receiverApplicationId).build();
    }

    /** The routes of devices that can run the receiver app. */
    public MediaRouteSelector getMergedSelector() {
        return new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(receiverApplicationId))
                .build();
    }

    /** Called by the session manager when devices or the session change. */
    void updateCastState(int state) {
        if (state == castState) {
            return;
        }
        castState = state;
        for (CastStateListener listener : stateListeners) {
            listener.onCastStateChanged(state);
        }
    }
}
