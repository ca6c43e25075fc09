/*
 * Single-method contract for seeking to a position in a given Playable, flagged as user-initiated
 * or not.
 */
package app.time;

import app.player2.Playable;

public interface SeekHandler {
    void seek(Playable video, double position, boolean userInitiated);
}
