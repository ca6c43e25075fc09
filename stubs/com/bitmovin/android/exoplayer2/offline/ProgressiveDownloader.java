// Stand-in for the media engine's ProgressiveDownloader (downloads one progressive file into the
// cache). It decodes and renders nothing: it reads the item's file for real through the cache
// data source, telling the listener the bytes read and, when the length is known, the share done.
// Removing drops the file's cached data.
package com.bitmovin.android.exoplayer2.offline;

import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.IOException;
import java.util.concurrent.Executor;

public class ProgressiveDownloader implements Downloader {
    protected final DataSpec dataSpec;
    protected final CacheDataSource.Factory cacheDataSourceFactory;
    /**
     * The executor is stored but never used: download reads on the calling thread, while
     * ExoPlayer's runs its cache writer on the executor.
     */
    protected final Executor executor;
    private volatile boolean canceled;

    public ProgressiveDownloader(MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        this.dataSpec = new DataSpec(mediaItem.localConfiguration.uri);
        this.cacheDataSourceFactory = cacheDataSourceFactory;
        this.executor = executor;
    }

    @Override
    public void download(ProgressListener progressListener) throws IOException, InterruptedException {
        DataSource dataSource = cacheDataSourceFactory.createDataSource();
        long bytesDownloaded = 0;
        try {
            long length = dataSource.open(dataSpec);
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                // Cancel is noticed only after a read returns, so a blocking read is not cut
                // short, unlike ExoPlayer's cancel, which interrupts it.
                if (canceled || Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                bytesDownloaded += read;
                if (progressListener != null) {
                    progressListener.onProgress(length, bytesDownloaded,
                            length > 0 ? bytesDownloaded * 100f / length : -1f);
                }
            }
            if (progressListener != null) {
                progressListener.onProgress(bytesDownloaded, bytesDownloaded, 100f);
            }
        } finally {
            dataSource.close();
        }
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public void remove() {
        if (cacheDataSourceFactory.a != null) {
            cacheDataSourceFactory.a.j(CacheDataSource.keyOf(dataSpec));
        }
    }
}
