package app.sntp;

import app.lifecycle.Disposable;

/**
 * Implementations also stop their background work when disposed.
 */
public interface TimeSource extends Disposable {
    // Needs to provide milliseconds timestamp
    long now();
}
