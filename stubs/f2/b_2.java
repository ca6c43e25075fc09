// Stand-in for the media engine's download (a request with its state and progress), under its
// short name. It decodes and renders nothing; it extends the real-named Download and mirrors its
// request and state in short fields.
package f2;

import com.bitmovin.android.exoplayer2.offline.Download;
import com.bitmovin.android.exoplayer2.offline.DownloadRequest;

public class b_2 extends Download {
    /** The request. */
    public final DownloadRequest a;
    /** The state. */
    public final int b;

    public b_2(DownloadRequest request, int state, long startTimeMs, long updateTimeMs,
               long contentLength, int stopReason, int failureReason, long bytesDownloaded, float percentDownloaded) {
        super(request, state, startTimeMs, updateTimeMs, contentLength, stopReason, failureReason,
                bytesDownloaded, percentDownloaded);
        this.a = request;
        this.b = state;
    }
}
