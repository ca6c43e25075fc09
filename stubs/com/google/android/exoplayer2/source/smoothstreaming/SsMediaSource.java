// Stand-in for the second media engine copy's SsMediaSource (a Smooth Streaming source) under its
// real name. It decodes and renders nothing; it extends the engine stand-in's SsMediaSource, which
// loads the manifest (z) and holds C, the shortest reload period in ms.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.drm.DrmSessionManager;
import com.bitmovin.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.SsChunkSource;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.android.exoplayer2.upstream.ParsingLoadable;

public class SsMediaSource extends com.bitmovin.android.exoplayer2.source.smoothstreaming.SsMediaSource {
    public SsMediaSource(MediaItem mediaItem, DataSource.Factory manifestDataSourceFactory,
            ParsingLoadable.Parser manifestParser, SsChunkSource.Factory chunkSourceFactory,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, long livePresentationDelayMs) {
        super(mediaItem, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory,
                drmSessionManager, loadErrorHandlingPolicy, livePresentationDelayMs);
    }
}
