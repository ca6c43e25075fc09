/*
 * Turns cast session lifecycle callbacks into player state and events. Each generic Session
 * callback is cast to CastSession and forwarded to its cast-specific counterpart, so both entry
 * points behave the same way. Starting and resuming set the store to Connecting. Started and
 * resumed set it to Connected and emit CastStarted with the device's friendly name. Ending sets
 * Disconnecting and emits CastStopping on the external bus. Ended sets Disconnected and emits
 * CastStopped. Start, resume and end failures post a warning only when the error code is nonzero.
 */
package casting;

import com.google.android.gms.cast.CastDevice;

import adapter.SessionListenerAdapter;
import app.analytics.CastPayload;
import ads.event.PlaybackEvent;
import castevent.CastEvent;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import app.event.ExternalEventBus;
import app.event.LocalEventSource;
import kotlin.jvm.internal.Intrinsics;
import app.playback2.ConnectionState;
import player.state.PlayerAction;
import player.state.PlayerStore2;

public final class CastSessionListener extends SessionListenerAdapter {
    public final ExternalEventBus castEventEmitter;

    public final LocalEventSource eventEmitter;

    public final PlayerStore2 store;

    public CastSessionListener(PlayerStore2 playerStore, LocalEventSource localEventSource, ExternalEventBus externalEventBus) {
        Intrinsics.checkNotNullParameter(playerStore, "store");
        Intrinsics.checkNotNullParameter(localEventSource, "eventEmitter");
        Intrinsics.checkNotNullParameter(externalEventBus, "castEventEmitter");
        this.store = playerStore;
        this.eventEmitter = localEventSource;
        this.castEventEmitter = externalEventBus;
    }

    @Override
    public void onSessionStartFailed(Session castSession, int error) {
        // The cast throws ClassCastException if the session is not a CastSession.
        Intrinsics.checkNotNullParameter((CastSession) castSession, "castSession");
        // An error code of 0 produces no warning, so a failure callback carrying 0 has no effect
        // at all.
        if (error != 0) {
            CastSessionErrors.postSessionEndError(this.eventEmitter, error);
        }
    }

    @Override
    public void onCastSessionStartFailed(CastSession castSession, int error) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        if (error != 0) {
            CastSessionErrors.postSessionEndError(this.eventEmitter, error);
        }
    }

    @Override
    public void onSessionResumeFailed(Session castSession, int error) {
        Intrinsics.checkNotNullParameter((CastSession) castSession, "castSession");
        if (error != 0) {
            CastSessionErrors.postSessionEndError(this.eventEmitter, error);
        }
    }

    @Override
    public void onSessionEnded(Session castSession, int error) {
        // The callbacks that forward a Session cast it at the call site, so a session of another
        // type fails there with ClassCastException.
        onCastSessionEnded((CastSession) castSession, error);
    }

    @Override
    public void onSessionStarting(Session castSession) {
        onCastSessionStarting((CastSession) castSession);
    }

    @Override
    public void onCastSessionEnding(CastSession castSession) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        this.store.dispatch(new PlayerAction.SetRemoteConnectionAction(ConnectionState.Disconnecting));
        // CastStopping goes out on the external cast bus, while the other events go to the local
        // event source.
        this.castEventEmitter.emit(CastEvent.CastStopping.INSTANCE);
    }

    @Override
    public void onCastSessionEnded(CastSession castSession, int error) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        // The warning is posted before the state changes to Disconnected and before CastStopped is
        // emitted, so listeners see it first.
        if (error != 0) {
            CastSessionErrors.postSessionEndError(this.eventEmitter, error);
        }
        this.store.dispatch(new PlayerAction.SetRemoteConnectionAction(ConnectionState.Disconnected));
        this.eventEmitter.emit(new PlaybackEvent.CastStopped());
    }

    @Override
    public void onCastSessionStarting(CastSession castSession) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        this.store.dispatch(new PlayerAction.SetRemoteConnectionAction(ConnectionState.Connecting));
        CastDevice castDeviceM = castSession.getCastDevice();
        // The payload carries 0.0 and the device's friendly name; the name is null when the
        // session has no device.
        this.eventEmitter.emit(new PlaybackEvent.CastWaitingForDevice(new CastPayload(0.0, castDeviceM != null ? castDeviceM.getFriendlyName() : null)));
    }

    public void onCastSessionStarted(CastSession castSession, String sessionId) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.store.dispatch(new PlayerAction.SetRemoteConnectionAction(ConnectionState.Connected));
        CastDevice castDeviceM = castSession.getCastDevice();
        this.eventEmitter.emit(new PlaybackEvent.CastStarted(castDeviceM != null ? castDeviceM.getFriendlyName() : null));
    }

    @Override
    public void onSessionStarted(Session castSession, String sessionId) {
        onCastSessionStarted((CastSession) castSession, sessionId);
    }

    @Override
    public void onSessionResuming(Session castSession, String sessionId) {
        // A resuming session is treated exactly like a starting one, so the store goes to
        // Connecting again.
        onCastSessionStarting((CastSession) castSession);
    }

    @Override
    public void onSessionResumed(Session castSession, boolean wasSuspended) {
        // The session id comes from the session itself; if it is null, the non-null check in
        // onCastSessionStarted throws.
        onCastSessionStarted((CastSession) castSession, castSession.getSessionId());
    }

    @Override
    public void onSessionEnding(Session castSession) {
        onCastSessionEnding((CastSession) castSession);
    }

    @Override
    public void onCastSessionResumeFailed(CastSession castSession, int error) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        if (error != 0) {
            CastSessionErrors.postSessionEndError(this.eventEmitter, error);
        }
    }
}
