/*
 * Disposable hook with a single sync action.
 */
package app.time;

import app.lifecycle.Disposable;

public interface TimeSyncListener extends Disposable {
    void sync();
}
