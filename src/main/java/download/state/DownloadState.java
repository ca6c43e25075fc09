/*
 * The two states that DownloadStateStore can persist for downloads.
 */
package download.state;

public enum DownloadState {
    Suspended,

    Resumable
}
