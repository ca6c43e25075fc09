package app.ads;

/**
 * Load lifecycle of an ad item, passed to AdStateListener.onAdStateChanged.
 */
public enum LoadState {
    NOT_LOADED,
    LOADING,
    LOADED,
    ERROR,
    DESTROYED;

    private LoadState() {
    }
}
