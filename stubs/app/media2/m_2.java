// Stand-in for the media engine's default bandwidth meter (estimates the bandwidth from the
// transfers it is told about), under its short name. It decodes and renders nothing; it measures
// the bytes and time of the transfers and keeps the median of the recent rates, weighted by
// transfer size, over a window of the given total weight (the project's SlidingPercentile).
package app.media2;

import android.content.Context;

import com.bitmovin.android.exoplayer2.upstream.b_2;

import java.util.Map;

public class m_2 implements BandwidthMeter, w_2 {
    /** Estimate before any transfer was measured, in bits per second. */
    private static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;
    private static final int ELAPSED_MILLIS_FOR_ESTIMATE = 2000;
    private static final long BYTES_TRANSFERRED_FOR_ESTIMATE = 512 * 1024;

    private final f3.e_2 clock;
    /** Recent rates, weighted by transfer size. */
    public final SlidingPercentile slidingPercentile;
    private int streamCount;
    private long sampleStartTimeMs;
    private long sampleBytesTransferred;
    private long totalElapsedTimeMs;
    private long totalBytesTransferred;
    public long bitrateEstimate;

    public m_2(Context context, Map<Integer, Long> initialBitrateEstimates, int maxWeight, f3.e_2 clock,
               boolean resetOnNetworkTypeChange) {
        this.clock = clock;
        this.slidingPercentile = new SlidingPercentile(maxWeight);
        // Context and resetOnNetworkTypeChange go unused, and only the key-0 entry is read, unlike
        // the engine's meter, which picks the current network type's entry.
        Long initial = initialBitrateEstimates != null ? initialBitrateEstimates.get(0) : null;
        this.bitrateEstimate = initial != null ? initial : DEFAULT_INITIAL_BITRATE_ESTIMATE;
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(b_2 dataSpec, boolean isLoaded) {
        if (streamCount == 0) {
            sampleStartTimeMs = clock.b();
        }
        streamCount++;
    }

    @Override
    public synchronized void onTransferProgress(b_2 dataSpec, boolean isLoaded, int bytesTransferred) {
        sampleBytesTransferred += bytesTransferred;
    }

    @Override
    public synchronized void onTransferEnd(b_2 dataSpec, boolean isLoaded) {
        // Here an unmatched end is ignored and isLoaded is never read; the engine's meter fails a
        // state check and skips non-network transfers.
        if (streamCount == 0) {
            return;
        }
        long nowMs = clock.b();
        int sampleElapsedTimeMs = (int) (nowMs - sampleStartTimeMs);
        totalElapsedTimeMs += sampleElapsedTimeMs;
        totalBytesTransferred += sampleBytesTransferred;
        if (sampleElapsedTimeMs > 0) {
            float bitsPerSecond = (sampleBytesTransferred * 8000f) / sampleElapsedTimeMs;
            slidingPercentile.addSample((int) Math.sqrt(sampleBytesTransferred), bitsPerSecond);
            if (totalElapsedTimeMs >= ELAPSED_MILLIS_FOR_ESTIMATE
                    || totalBytesTransferred >= BYTES_TRANSFERRED_FOR_ESTIMATE) {
                bitrateEstimate = (long) slidingPercentile.getPercentile();
            }
        }
        if (--streamCount > 0) {
            sampleStartTimeMs = nowMs;
        }
        sampleBytesTransferred = 0;
    }

    @Override
    public void onClose() {
    }
}
