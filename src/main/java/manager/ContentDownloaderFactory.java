package manager;

import app.http.HttpSourceFactoryBase;
import app.smoothstreaming2.SmoothStreamingDownloader;

import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.offline.DownloadRequest;
import com.bitmovin.android.exoplayer2.offline.Downloader;
import com.bitmovin.android.exoplayer2.offline.ProgressiveDownloader;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheDataSource;

import media.parcel.MediaSourceConfig;

import java.util.concurrent.Executor;

/**
 * Makes the downloader of each request of one offline content: the data is fetched through the
 * HTTP source factory and written into the content's cache. A Smooth Streaming request downloads
 * its manifest and segments; any other request is read as one file.
 */
public final class ContentDownloaderFactory {
    public final MediaSourceConfig offlineContent;
    public final com.bitmovin.android.exoplayer2.upstream.cache.c_2 cache;
    public final HttpSourceFactoryBase httpSourceFactory;
    public final Executor executor;

    public ContentDownloaderFactory(MediaSourceConfig offlineContent, com.bitmovin.android.exoplayer2.upstream.cache.c_2 cache,
            HttpSourceFactoryBase httpSourceFactory, Executor executor) {
        this.offlineContent = offlineContent;
        this.cache = cache;
        this.httpSourceFactory = httpSourceFactory;
        this.executor = executor;
    }

    public Downloader createDownloader(DownloadRequest request) {
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
        cacheDataSourceFactory.a = cache;
        cacheDataSourceFactory.f = httpSourceFactory;
        MediaItem mediaItem = new MediaItem.Builder().setUri(request.uri).setMimeType(request.mimeType)
                .setStreamKeys(request.streamKeys).build();
        if ("application/vnd.ms-sstr+xml".equals(request.mimeType)) {
            return new SmoothStreamingDownloader(mediaItem, cacheDataSourceFactory, executor);
        }
        return new ProgressiveDownloader(mediaItem, cacheDataSourceFactory, executor);
    }
}
