// Stand-in for the measurement SDK's pause watcher (an outside internal no registry serves under
// this name): holds the pause task that is pending on the owner's handler, if any. Plain state;
// hands on to nothing.
package app.measurement;

public final class PauseWatcher {
    public final AdvertisingConfigSurrogate owner;
    public PauseTask pendingTask;

    public PauseWatcher(AdvertisingConfigSurrogate owner) {
        this.owner = owner;
    }
}
