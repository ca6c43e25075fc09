/*
 * Downloads a Smooth Streaming presentation through the SegmentDownloader base. The constructor
 * first passes the media item's URI through TimeUtil.fixSmoothStreamingIsmManifestUri,
 * SsManifestParser parses the manifest, and getSegments turns the parsed manifest into the list of
 * segment requests to fetch.
 */
package app.smoothstreaming2;

import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheDataSource;

import app.offline.FilterableManifest;
import app.offline.SegmentDownloader;

import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class SmoothStreamingDownloader extends SegmentDownloader {
    public SmoothStreamingDownloader(MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        super(buildConfig(mediaItem), new SsManifestParser(), cacheDataSourceFactory, executor);
    }

    private static MediaItem buildConfig(MediaItem mediaItem) {
        // Runs before the superclass constructor, as its argument, so a media item whose c is null
        // fails here with NullPointerException. The rebuilt item takes the builder's b value from
        // TimeUtil.fixSmoothStreamingIsmManifestUri.
        MediaItem.Builder mediaItemBuilder = mediaItem.a();
        MediaItem.g_2 localConfiguration = mediaItem.c;
        Objects.requireNonNull(localConfiguration);
        mediaItemBuilder.b = TimeUtil.fixSmoothStreamingIsmManifestUri(localConfiguration.a);
        return mediaItemBuilder.a();
    }

    @Override // SegmentDownloader
    public final List getSegments(DataSource dataSource, FilterableManifest manifest, boolean allowIncompleteList) {
        // Throws ClassCastException if the manifest passed in is anything other than an
        // SsManifest.
        SsManifest ssManifest = (SsManifest) manifest;
        ArrayList<SegmentDownloader.Segment> streams = new ArrayList<>();
        // Emits one segment for each stream element, each index below j.length and each index
        // below k, in that nesting order; two elements with a j of length 3 and a k of 10 give 60
        // segments. Each segment takes its first value from o at the inner index and its request
        // URI from buildRequestUri.
        for (SsManifest.StreamElement streamElement : ssManifest.f) {
            for (int trackIndex = 0; trackIndex < streamElement.j.length; trackIndex++) {
                for (int chunkIndex = 0; chunkIndex < streamElement.k; chunkIndex++) {
                    streams.add(new SegmentDownloader.Segment(streamElement.o[chunkIndex], new DataSpec(streamElement.buildRequestUri(trackIndex, chunkIndex))));
                }
            }
        }
        return streams;
    }
}
