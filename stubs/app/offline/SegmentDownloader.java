// Stand-in for the media engine's SegmentDownloader (downloads an adaptive stream: its manifest,
// then every segment the subclass lists), under the name this package gives it. It decodes and
// renders nothing: it reads the manifest for real through the cache data source and the parser,
// keeps only the item's stream keys, then reads every segment through the cache data source, in
// time order, telling the listener the share of segments done and the bytes read. Removing drops
// the manifest's and the segments' cached data.
package app.offline;


import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.offline.Downloader;
import com.bitmovin.android.exoplayer2.offline.StreamKey;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.ParsingLoadable;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class SegmentDownloader implements Downloader {
    /** One segment to download: its start time and where its data is. */
    public static class Segment implements Comparable<Segment> {
        public final long startTimeUs;
        public final DataSpec dataSpec;

        public Segment(long startTimeUs, DataSpec dataSpec) {
            this.startTimeUs = startTimeUs;
            this.dataSpec = dataSpec;
        }

        @Override
        public int compareTo(Segment other) {
            return Long.compare(startTimeUs, other.startTimeUs);
        }
    }

    protected final DataSpec manifestDataSpec;
    protected final ParsingLoadable.Parser manifestParser;
    protected final List<StreamKey> streamKeys;
    protected final CacheDataSource.Factory cacheDataSourceFactory;
    /**
     * Download never uses this executor and reads segments on the calling thread; the engine's
     * downloader runs its segment downloads on it.
     */
    protected final Executor executor;
    private volatile boolean canceled;

    public SegmentDownloader(MediaItem mediaItem, ParsingLoadable.Parser manifestParser,
            CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        this.manifestDataSpec = new DataSpec(mediaItem.localConfiguration.uri);
        this.manifestParser = manifestParser;
        List keys = mediaItem.localConfiguration.streamKeys;
        this.streamKeys = keys != null ? new ArrayList<StreamKey>(keys) : Collections.<StreamKey>emptyList();
        this.cacheDataSourceFactory = cacheDataSourceFactory;
        this.executor = executor;
    }

    /** The segments of the manifest to download. */
    public abstract List getSegments(DataSource dataSource, FilterableManifest manifest, boolean allowIncompleteList)
            throws IOException, InterruptedException;

    /** Reads and parses the manifest. */
    protected FilterableManifest getManifest(DataSource dataSource, DataSpec dataSpec) throws IOException {
        byte[] data = readFully(dataSource, dataSpec);
        return (FilterableManifest) manifestParser.parse(dataSpec.uri, new ByteArrayInputStream(data));
    }

    @Override
    public void download(Downloader.ProgressListener progressListener) throws IOException, InterruptedException {
        DataSource dataSource = cacheDataSourceFactory.createDataSource();
        FilterableManifest manifest = getManifest(dataSource, manifestDataSpec);
        if (!streamKeys.isEmpty()) {
            manifest = (FilterableManifest) manifest.copy(streamKeys);
        }
        List<Segment> segments = new ArrayList<>((List<Segment>) getSegments(dataSource, manifest, false));
        // After sorting, the engine's downloader also merges segments with contiguous byte ranges
        // of one URI; nothing is merged here.
        Collections.sort(segments);
        long bytesDownloaded = 0;
        for (int i = 0; i < segments.size(); i++) {
            if (canceled || Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }
            bytesDownloaded += readFully(dataSource, segments.get(i).dataSpec).length;
            if (progressListener != null) {
                // Content length is always -1 here, where the engine passes the total once every
                // segment length is known.
                progressListener.onProgress(-1, bytesDownloaded, (i + 1) * 100f / segments.size());
            }
        }
        if (segments.isEmpty() && progressListener != null) {
            progressListener.onProgress(-1, 0, 100f);
        }
    }

    @Override
    public void cancel() {
        // The flag is only checked before each segment, so a read in progress runs to its end; the
        // engine's downloader also cancels its running download tasks.
        canceled = true;
    }

    @Override
    public void remove() {
        if (cacheDataSourceFactory.a == null) {
            return;
        }
        try {
            DataSource dataSource = cacheDataSourceFactory.createDataSource();
            FilterableManifest manifest = getManifest(dataSource, manifestDataSpec);
            for (Object segment : getSegments(dataSource, manifest, true)) {
                cacheDataSourceFactory.a.j(CacheDataSource.keyOf(((Segment) segment).dataSpec));
            }
        } catch (IOException | InterruptedException e) {
            // Segments of a manifest that can no longer be read stay until the cache is cleared.
        } finally {
            cacheDataSourceFactory.a.j(CacheDataSource.keyOf(manifestDataSpec));
        }
    }

    private static byte[] readFully(DataSource dataSource, DataSpec dataSpec) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            dataSource.open(dataSpec);
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            dataSource.close();
        }
        return out.toByteArray();
    }
}
