/*
 * Chunked downloader that parses its manifest with MpdParser and lists every segment to fetch. For
 * each period, adaptation set and representation it first obtains a segment index, either from the
 * representation or by loading initialization data through CacheLoadTask. It then emits the
 * initialization segment, the index segment and each media segment, each with a start time. One
 * BaseUrlSelector picks the base URL that all of a representation's requests use.
 */
package app.download;

import com.bitmovin.android.exoplayer2.offline.DownloadException;
import com.bitmovin.android.exoplayer2.q_2;

import dash.MpdAdaptationSet;
import dash.MpdBaseUrl;
import dash.MpdManifest;
import dash.MpdParser;
import dash.MpdPeriod;
import dash.MpdRepresentation;
import dash.UriRange;

import dash.BaseUrlSelector;
import dashutil.SegmentIndex;
import dashutil.SegmentLoading;
import dashutil.WrappingSegmentIndex;

import extract.IndexedChunks;

import mediautil.TimeUtil;

import offline.ChunkedDownloader;
import offline.DownloadableManifest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class HlsDownloader extends ChunkedDownloader {
    /**
     * The same selector serves every representation and period that this downloader lists.
     */
    public final BaseUrlSelector indexCache;

    public HlsDownloader(q_2 downloadRequest, com.bitmovin.android.exoplayer2.upstream.cache.a_2.b_2 cacheFactory, Executor executor) {
        super(downloadRequest, new MpdParser(), cacheFactory, executor);
        indexCache = new BaseUrlSelector();
    }

    @Override
    public final List getSegments(com.bitmovin.android.exoplayer2.upstream.a_2 dataSource, DownloadableManifest manifest, boolean b) throws IOException, InterruptedException, ExecutionException {
        MpdManifest hlsManifest = (MpdManifest) manifest;
        ArrayList<ChunkedDownloader.Segment> streamKeys = new ArrayList<>();

        for (int periodIndex = 0; periodIndex < hlsManifest.getPeriodCount(); periodIndex++) {
            MpdPeriod period = hlsManifest.getPeriod(periodIndex);
            // period.startMs goes through msToUs so it can be added to the values that getTimeUs
            // returns for segments.
            long periodStartUs = TimeUtil.msToUs(period.startMs);
            long durationUs = hlsManifest.getPeriodDurationUs(periodIndex);
            List<MpdAdaptationSet> adaptationSets = period.adaptationSets;
            for (int i = 0; i < adaptationSets.size(); i++) {
                MpdAdaptationSet adaptationSet = adaptationSets.get(i);
                for (int j = 0; j < adaptationSet.representations.size(); j++) {
                    MpdRepresentation representation = adaptationSet.representations.get(j);

                    SegmentIndex segmentIndex;
                    try {
                        // adaptationSet.type is the value that CacheLoadTask receives as its
                        // periodIndex argument.
                        int adaptationSetIndex = adaptationSet.type;
                        segmentIndex = representation.getIndex();
                        if (segmentIndex == null) {
                            // Initialization data is loaded only when the representation has no
                            // index of its own. A null chunk index leaves segmentIndex null, and
                            // the next check turns that into an error.
                            IndexedChunks seekMap = (IndexedChunks) execute(new CacheLoadTask(dataSource, adaptationSetIndex, representation), b);
                            segmentIndex = (seekMap == null) ? null : new WrappingSegmentIndex(seekMap, representation.presentationTimeOffsetUs);
                        }

                        if (segmentIndex == null) {
                            throw new DownloadException("Missing segment index");
                        }
                    } catch (IOException e) {
                        // With b true, any IOException from this block skips the representation
                        // and the loop moves on. With b false the exception is rethrown and the
                        // whole listing fails.
                        if (!b) {
                            throw e;
                        }
                        continue;
                    }

                    long segmentCount = segmentIndex.getSegmentCount(durationUs);
                    // This check sits outside the try, so an unbounded index fails the listing
                    // even when b is true.
                    if (segmentCount == -1L) {
                        throw new DownloadException("Unbounded segment index");
                    }

                    MpdBaseUrl baseUrl = indexCache.selectBaseUrl(representation.baseUrls);
                    int sdkVersion = TimeUtil.sdkInt;
                    String adUri = baseUrl.url;

                    // Init
                    UriRange initSegment = representation.initializationUri;
                    // The initialization and index segments are stamped with the period start and
                    // are listed ahead of the media segments.
                    if (initSegment != null) {
                        streamKeys.add(createSegment(representation, adUri, periodStartUs, initSegment));
                    }

                    // Index
                    UriRange indexSegment = representation.getIndexUri();
                    if (indexSegment != null) {
                        streamKeys.add(createSegment(representation, adUri, periodStartUs, indexSegment));
                    }

                    // Segments
                    long first = segmentIndex.getFirstSegmentNum();
                    // last is inclusive: a first of 5 with a count of 3 lists segments 5, 6 and 7,
                    // and a count of 0 lists none.
                    long last = first + segmentCount - 1;
                    for (long index = first; index <= last; ++index) {
                        long segmentStartTimeMs = segmentIndex.getTimeUs(index);
                        UriRange segment = segmentIndex.getSegmentUrl(index);
                        // Each media segment starts at the period start plus its own time from
                        // getTimeUs; for example, 2,000,000 plus 4,000,000 gives 6,000,000.
                        streamKeys.add(createSegment(representation, adUri, periodStartUs + segmentStartTimeMs, segment));
                    }
                }
            }
        }

        return streamKeys;
    }

    /**
     * Resolves the range against the chosen base URL into a data request and pairs that request
     * with the start time the caller computed.
     */
    public final ChunkedDownloader.Segment createSegment(MpdRepresentation representation, String adUri, long startTimeContentMs, UriRange segment) {
        com.bitmovin.android.exoplayer2.upstream.b_2 dataSpec = SegmentLoading.buildDataSpec(representation, adUri, segment, 0);
        return new ChunkedDownloader.Segment(startTimeContentMs, dataSpec);
    }
}
