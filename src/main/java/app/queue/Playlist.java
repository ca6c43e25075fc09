/*
 * One operation: move playback to a time within a chosen source.
 */
package app.queue;

import app.player2.Playable;

/**
 * The player's playlist as the cast hand-over uses it: seeking to a position in a given source
 * of the playlist.
 */
public interface Playlist {
    void seek(Playable source, double time);
}
