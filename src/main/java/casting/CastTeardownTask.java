package casting;

import cast.CastManager;

/**
 * Shared stateless task; each run ends the current cast session, stopping the receiver app
 */
public final class CastTeardownTask implements Runnable {
    public static final CastTeardownTask INSTANCE = new CastTeardownTask();

    @Override
    public final void run() {
        CastManager.getInstance().castContext.d().b(true);
    }
}
