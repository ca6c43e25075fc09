/*
 * Logging sink with one method per severity: debug, error, info and warning.
 */
package app.playback.format;

public interface MessageSink {
    void logDebug(String msg);

    void logError(String msg);

    void logInfo(String msg);

    void logWarning(String msg);
}
