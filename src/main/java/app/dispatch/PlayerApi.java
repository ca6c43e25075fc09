/*
 * Receives text messages for one of several owners, told apart by an int kind; only kind 2 is
 * handled.
 */
package app.dispatch;

import app.errors.MessageCallback;
import app.offline2.DrmLog;

/**
 * Message callback shared by several owners, told apart by kind. Kind 2 belongs to the offline DRM
 * license manager: the license updater's progress notes go to the manager's log.
 */
public final class PlayerApi implements MessageCallback {
    public final Object target;
    public final int kind;

    public PlayerApi(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onMessage(String info) {
        switch (this.kind) {
            case 2:
                // target is not read for this kind; the text goes to the shared DrmLog logger at
                // info level.
                DrmLog.LOG.info(info);
                return;
            default:
                // Other kinds fail on their first message, not at construction.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
