/*
 * Answers cast availability queries by comparing the state code of CastManager's singleton with
 * fixed values. Reactions to session start and end are posted to the main handler rather than run
 * on the caller's thread.
 */
package casting;

import android.os.Handler;

import app.event.LocalEventSource;
import cast.CastManager;

public final class CastStatusAdapter implements CastAvailability {
    public final LocalEventSource eventEmitter;
    public final Handler mainHandler;

    public CastStatusAdapter(Handler handler, LocalEventSource localEventSource) {
        this.mainHandler = handler;
        this.eventEmitter = localEventSource;
    }

    @Override
    public final boolean isAvailable() {
        return CastManager.getInstance().state == 3;
    }

    @Override
    public final boolean isCastSupported() {
        return CastManager.getInstance().state == 4;
    }

    @Override
    public final boolean isSessionActive() {
        return CastManager.getInstance().state != 1;
    }

    @Override
    public final void onSessionEnded() {
        this.mainHandler.post(new androidx.room.c_2(this, 1));
    }

    @Override
    public final void onSessionStarted() {
        // CastTeardownTask keeps no state, so its one shared instance can be posted on every
        // session start.
        this.mainHandler.post(CastTeardownTask.INSTANCE);
    }
}
