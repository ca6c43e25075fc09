/*
 * Background task that loads a representation's initialization data and returns the resulting
 * chunk index, or null when there is none. HlsDownloader runs it through execute when a
 * representation carries no segment index of its own.
 */
package app.download;

import dash.MpdRepresentation;

import dashutil.SegmentLoading;

import extract.IndexedChunks;
import extract.SeekPoints;

import java.io.IOException;

import loader.DefaultMediaChunkExtractor;
import loader.MediaChunkExtractor;

import mediautil.BackgroundTask;

public final class CacheLoadTask extends BackgroundTask {
    public final com.bitmovin.android.exoplayer2.upstream.a_2 dataSource;
    public final int periodIndex;
    public final MpdRepresentation representation;

    @Override
    public final Object doWork() throws IOException {
        IndexedChunks result = null;

        // Without an initialization URI nothing is loaded and the task yields null.
        if (representation.initializationUri != null) {
            MediaChunkExtractor chunkIndex = SegmentLoading.createExtractor(periodIndex, representation.format);

            try {
                // The extractor is released in finally even when loading throws, and its seek
                // points are read only after that release.
                SegmentLoading.loadInitData(chunkIndex, dataSource, representation, true);
            } finally {
                ((DefaultMediaChunkExtractor) chunkIndex).release();
            }

            SeekPoints indexedSeekMap = ((DefaultMediaChunkExtractor) chunkIndex).seekPoints;
            // Seek points of any other type are discarded, which leaves the result null.
            if (indexedSeekMap instanceof IndexedChunks) {
                result = (IndexedChunks) indexedSeekMap;
            }
        }

        return result;
    }

    public CacheLoadTask(com.bitmovin.android.exoplayer2.upstream.a_2 dataSource, int periodIndex, MpdRepresentation representation) {
        this.dataSource = dataSource;
        this.periodIndex = periodIndex;
        this.representation = representation;
    }
}
