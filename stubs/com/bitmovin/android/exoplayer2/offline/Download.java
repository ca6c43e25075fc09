// Stand-in for the media engine's Download (the state of one download: its request, state,
// times, sizes and progress). It decodes and renders nothing; it holds the values given.
package com.bitmovin.android.exoplayer2.offline;

public class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_REMOVING = 5;
    public static final int STATE_RESTARTING = 7;

    public final DownloadRequest request;
    public final int state;
    public final long startTimeMs;
    public final long updateTimeMs;
    public final long contentLength;
    public final int stopReason;
    public final int failureReason;
    public final long bytesDownloaded;
    public final float percentDownloaded;
    /** The bytes and share done, as one value. */
    public final DownloadProgress progress;

    /**
     * No checks are made here, unlike the engine's, which requires a failure reason exactly when
     * failed and no stop reason while queued or downloading.
     */
    public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs,
            long contentLength, int stopReason, int failureReason, long bytesDownloaded, float percentDownloaded) {
        this.request = request;
        this.state = state;
        this.startTimeMs = startTimeMs;
        this.updateTimeMs = updateTimeMs;
        this.contentLength = contentLength;
        this.stopReason = stopReason;
        this.failureReason = failureReason;
        this.bytesDownloaded = bytesDownloaded;
        this.percentDownloaded = percentDownloaded;
        this.progress = new DownloadProgress(bytesDownloaded, percentDownloaded);
    }

    /** Whether the download is finished (completed or failed). */
    public boolean isTerminalState() {
        return state == STATE_COMPLETED || state == STATE_FAILED;
    }
}
