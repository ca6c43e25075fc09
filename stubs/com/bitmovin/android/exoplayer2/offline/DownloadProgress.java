// Stand-in for the media engine's DownloadProgress (how much of a download is done). It decodes
// and renders nothing; it holds the values given.
package com.bitmovin.android.exoplayer2.offline;

/**
 * Both fields are final here, while ExoPlayer's are mutable.
 */
public class DownloadProgress {
    public final long bytesDownloaded;
    public final float percentDownloaded;

    public DownloadProgress(long bytesDownloaded, float percentDownloaded) {
        this.bytesDownloaded = bytesDownloaded;
        this.percentDownloaded = percentDownloaded;
    }
}
