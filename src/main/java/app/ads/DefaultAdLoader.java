package app.ads;

/**
 * Loader that needs no network step. load finishes synchronously.
 */
public final class DefaultAdLoader implements AdLoader {
    public AdErrorListener listener;

    @Override
    public void reset() {

    }

    @Override
    public void release() {

    }

    @Override
    public void setListener(AdErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void load(AdBreakController item) {
        // Listeners see LOADING and then LOADED within this one call.
        item.setState(LoadState.LOADING);
        item.pendingPod = new DefaultAdConfig(item.config.replaceContentDuration);
        // A waterfall step loads the item again: its error listener replaces the failed step's.
        item.adListeners.clear();
        item.adListeners.add(new ScheduledAdEventListener(this, item));
        item.setState(LoadState.LOADED);
    }
}
