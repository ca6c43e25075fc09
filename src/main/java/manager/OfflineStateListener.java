/*
 * A callback pair for paused and resumed downloads; neither method takes arguments.
 */
package manager;

/**
 * Told when the downloads of a content folder are paused or resumed.
 */
public interface OfflineStateListener {
    void onResumed();

    void onPaused();
}
