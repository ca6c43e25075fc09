// Stand-in for a media engine player listener under an invented name (the engine is not served):
// onEvent is the one event the engine's listener set runs on it. Hands on to its implementations.
package app.remote;

public interface AdScheduler {
    void onEvent();
}
