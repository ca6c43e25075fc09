/*
 * Two pending operations a download item or track can carry.
 */
package app.offline;

public enum OfflineAction {
    Download,
    Delete,
}
