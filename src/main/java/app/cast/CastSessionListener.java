/*
 * Callbacks for cast session start and end, plus queries for whether a session is active and
 * whether casting is supported.
 */
package app.cast;

public interface CastSessionListener {

    void onSessionStarted();

    void onSessionEnded();

    boolean isSessionActive();

    boolean isCastSupported();
}
