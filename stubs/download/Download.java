// Stand-in for the media engine's Download (the state of one download) under the readable name the
// project's files use. It decodes and renders nothing; it hands on to the engine's Download
// stand-in and holds the same values.
package download;

import com.bitmovin.android.exoplayer2.offline.DownloadRequest;

public class Download extends com.bitmovin.android.exoplayer2.offline.Download {
    public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs,
            long contentLength, int stopReason, int failureReason, long bytesDownloaded, float percentDownloaded) {
        super(request, state, startTimeMs, updateTimeMs, contentLength, stopReason, failureReason,
                bytesDownloaded, percentDownloaded);
    }

    /** The download itself when it already has this type, else a copy of its values. */
    public static Download of(com.bitmovin.android.exoplayer2.offline.Download download) {
        if (download == null || download instanceof Download) {
            return (Download) download;
        }
        return new Download(download.request, download.state, download.startTimeMs, download.updateTimeMs,
                download.contentLength, download.stopReason, download.failureReason, download.bytesDownloaded,
                download.percentDownloaded);
    }
}
