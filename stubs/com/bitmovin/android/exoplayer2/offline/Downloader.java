// Stand-in for the media engine's Downloader (downloads one piece of content into the cache and
// tells its progress). It decodes and renders nothing; implementers read the content for real.
package com.bitmovin.android.exoplayer2.offline;

import java.io.IOException;

public interface Downloader {
    /** Told how far a download got. */
    interface ProgressListener {
        void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);
    }

    /** Downloads the content, telling the listener (when given) its progress. */
    void download(ProgressListener progressListener) throws IOException, InterruptedException;

    /** Stops a running download. */
    void cancel();

    /** Removes what was downloaded from the cache. */
    void remove();
}
