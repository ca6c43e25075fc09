// Stand-in for the media engine's SegmentDownloader under the name the DASH downloader gives it
// (its segments take the short-named data spec; execute runs a background task and waits for
// it). It decodes and renders nothing; it extends app.offline.SegmentDownloader, which reads the
// manifest and the segments for real, and hands its segment listing on to the short-named form.
package offline;

import app.offline.FilterableManifest;
import app.offline.SegmentDownloader;

import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.ParsingLoadable;

import mediautil.BackgroundTask;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public abstract class ChunkedDownloader extends SegmentDownloader {
    /** One segment to download. */
    public static class Segment extends SegmentDownloader.Segment {
        public Segment(long startTimeUs, com.bitmovin.android.exoplayer2.upstream.b_2 dataSpec) {
            super(startTimeUs, dataSpec);
        }
    }

    public ChunkedDownloader(com.bitmovin.android.exoplayer2.q_2 mediaItem, ParsingLoadable.Parser manifestParser,
            com.bitmovin.android.exoplayer2.upstream.cache.a_2.b_2 cacheDataSourceFactory, Executor executor) {
        super(mediaItem, manifestParser, cacheDataSourceFactory, executor);
    }

    /** The segments of the manifest to download. */
    public abstract List getSegments(com.bitmovin.android.exoplayer2.upstream.a_2 dataSource,
            DownloadableManifest manifest, boolean allowIncompleteList) throws IOException, InterruptedException,
            ExecutionException;

    @Override
    public final List getSegments(DataSource dataSource, FilterableManifest manifest, boolean allowIncompleteList)
            throws IOException, InterruptedException {
        try {
            return getSegments(com.bitmovin.android.exoplayer2.upstream.a_2.of(dataSource),
                    (DownloadableManifest) manifest, allowIncompleteList);
        } catch (ExecutionException e) {
            throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
        }
    }

    /**
     * Runs the task and returns its result. While removing, it runs here on the caller's thread;
     * otherwise on the executor, the caller waiting for it. The task's IOException is rethrown.
     */
    public Object execute(BackgroundTask task, boolean removing) throws IOException, InterruptedException {
        // Unlike ExoPlayer's SegmentDownloader, the task is neither checked for cancellation first
        // nor recorded for cancel, so cancel cannot stop it. A cause other than IOException is
        // wrapped here rather than rethrown as it is.
        if (removing) {
            task.run();
        } else {
            executor.execute(task);
        }
        try {
            return task.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            throw new IOException(cause);
        }
    }
}
