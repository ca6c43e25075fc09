/*
 * Holds what all downloads of one content share (the cache, the HTTP source factory and the
 * executor) and builds a fresh downloader per request. For each request, createDownloader makes a
 * new cache data source factory, points it at the shared cache and at a file or HTTP upstream,
 * builds a media item from the request, and picks the downloader class by MIME type.
 */
package manager;

import app.download.HlsDownloader;
import app.http.HttpSourceFactoryBase;
import app.smoothstreaming2.SmoothStreamingDownloader;

import com.bitmovin.android.exoplayer2.q_2;
import com.bitmovin.android.exoplayer2.offline.DownloadRequest;
import com.bitmovin.android.exoplayer2.offline.Downloader;
import com.bitmovin.android.exoplayer2.offline.ProgressiveDownloader;

import media.parcel.MediaSourceConfig;

import java.util.concurrent.Executor;

/**
 * Makes the downloader of each request of one offline content: the data is fetched through the
 * HTTP source factory (a file: URI from the file) and written into the content's cache. A DASH,
 * HLS or Smooth Streaming request downloads its manifest and segments; any other request is read
 * as one file.
 */
public final class ContentDownloaderFactory {
    /**
     * Kept for callers; createDownloader itself never reads it.
     */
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
        // A new factory per request, so choosing the file upstream for one request does not affect
        // the next HTTP request.
        com.bitmovin.android.exoplayer2.upstream.cache.a_2.b_2 cacheDataSourceFactory =
                new com.bitmovin.android.exoplayer2.upstream.cache.a_2.b_2();
        cacheDataSourceFactory.a = cache;
        // A local file is read as a file; the HTTP source cannot open it.
        cacheDataSourceFactory.f = "file".equals(request.uri.getScheme())
                ? new com.bitmovin.android.exoplayer2.upstream.FileDataSource.Factory() : httpSourceFactory;
        // The request's stream keys go into the media item, so only the chosen renditions are
        // fetched.
        q_2 mediaItem = new com.bitmovin.android.exoplayer2.MediaItem.Builder().setUri(request.uri)
                .setMimeType(request.mimeType).setStreamKeys(request.streamKeys).build();
        // MIME types are matched as exact, case-sensitive strings; a null type, or another
        // spelling such as application/vnd.apple.mpegurl, skips every branch.
        if ("application/dash+xml".equals(request.mimeType)) {
            return new HlsDownloader(mediaItem, cacheDataSourceFactory, executor);
        }
        if ("application/x-mpegURL".equals(request.mimeType)) {
            return new com.bitmovin.android.exoplayer2.source.hls.offline.HlsDownloader(mediaItem, cacheDataSourceFactory, executor);
        }
        if ("application/vnd.ms-sstr+xml".equals(request.mimeType)) {
            return new SmoothStreamingDownloader(mediaItem, cacheDataSourceFactory, executor);
        }
        // Everything else is fetched as a single progressive file from the request URI.
        return new ProgressiveDownloader(mediaItem, cacheDataSourceFactory, executor);
    }
}
