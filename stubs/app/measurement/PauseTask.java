// Stand-in for the measurement SDK's delayed pause task (an outside internal no registry serves
// under this name): when it runs, the app counts as paused, in memory and in the stored flag.
// Hands on to nothing.
package app.measurement;

public final class PauseTask implements Runnable {
    public final AdvertisingConfigSurrogate owner;

    public PauseTask(AdvertisingConfigSurrogate owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.paused = true;
        owner.runtime.preferences().pausedFlag.set(true);
    }
}
