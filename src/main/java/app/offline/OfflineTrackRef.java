/*
 * Marker interface that adds no members to OfflineTrack.
 */
package app.offline;

public interface OfflineTrackRef extends OfflineTrack {
}
