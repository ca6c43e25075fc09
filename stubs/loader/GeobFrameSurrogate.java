// Stand-in for the media engine's Chunk as the engine's build names its fields, under the name
// this package gives it: the data source is wrapped in a byte-counting source, and the spec and
// format are the engine's short-named types. It decodes and renders nothing. It extends Chunk,
// so every chunk is accepted under both names.
package loader;

import app.media2.CountingDataSource;

import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.upstream.a_2;
import com.bitmovin.android.exoplayer2.upstream.b_2;

public abstract class GeobFrameSurrogate extends Chunk {
    /** The data source, counting the bytes read. */
    public final CountingDataSource dataSource;
    public final b_2 dataSpec;
    public final n_2 trackFormat;

    public GeobFrameSurrogate(a_2 dataSource, b_2 dataSpec, int type, n_2 trackFormat, int trackSelectionReason,
            Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this(new CountingDataSource(dataSource), dataSpec, type, trackFormat, trackSelectionReason,
                trackSelectionData, startTimeUs, endTimeUs);
    }

    private GeobFrameSurrogate(CountingDataSource dataSource, b_2 dataSpec, int type, n_2 trackFormat,
            int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        super(dataSource, dataSpec, type, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.trackFormat = trackFormat;
    }

    /** Bytes read so far. */
    public final long bytesLoaded() {
        return dataSource.bytesRead;
    }

    /** Stops the load. */
    public abstract void cancel();
}
