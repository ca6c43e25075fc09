package casting;

import cast.CastManager;

/**
 * Shared stateless task; each run asks CastManager to show the route dialog
 */
public final class CastTeardownTask implements Runnable {
    public static final CastTeardownTask INSTANCE = new CastTeardownTask();

    @Override
    public final void run() {
        CastManager.getInstance().showRouteDialog();
    }
}
