/*
 * Six possible download states of an offline item or track.
 */
package app.offline;

public enum OfflineState {
    Downloaded,
    Downloading,
    Deleting,
    Suspended,
    NotDownloaded,
    Failed
}
