// Stand-in for the media engine's AdaptiveTrackSelection, under the name this package gives it.
// It decodes and renders nothing. It keeps the group's chosen formats (highest bitrate first) and
// picks the track from the bandwidth estimate: the best one whose bitrate fits the estimate times
// the bandwidth fraction, keeping a higher quality only after enough buffer. The factory makes one
// selection per chosen group. It is the engine's short-named selection (b3.q_2) too.
package trackselection;

import app.media2.BandwidthProvider;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.source.TrackGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import loader.MediaChunk;
import loader.MediaChunkIterator;

import time.Clock;

public class BaseAdaptiveTrackSelection implements b3.q_2 {
    /** Told when the selection adapts. */
    public interface AdaptationListener {
        void onAdaptation(BaseAdaptiveTrackSelection selection, int selectedIndex);
    }

    /** Makes adaptive selections with the factory's settings. */
    public static class AdaptiveFactory implements TrackSelection.Factory {
        public long minDurationForQualityIncreaseMs = 10_000;
        public long maxDurationForQualityDecreaseMs = 25_000;
        public long minDurationToRetainAfterDiscardMs = 25_000;
        public int minBufferMs = 1280;
        public int maxBufferMs = 720;
        public float bandwidthFraction = 0.7f;
        public float bandwidthSafetyFactor = 0.75f;
        public Clock clock = Clock.DEFAULT;
        public BandwidthProvider bandwidthProvider;
        public List<AdaptationListener> listeners = Collections.emptyList();

        public AdaptiveFactory() {
        }

        public BaseAdaptiveTrackSelection createTrackSelection(media.MediaTrackGroup group, int[] tracks, int type,
                BandwidthProvider bandwidthProvider, List<AdaptationListener> listeners) {
            return new BaseAdaptiveTrackSelection(group, tracks, type, bandwidthProvider, minDurationForQualityIncreaseMs,
                    maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, minBufferMs, maxBufferMs,
                    bandwidthFraction, bandwidthSafetyFactor, listeners, clock);
        }

        @Override
        public TrackSelection[] createTrackSelections(TrackGroup[] groups, int[][] tracks) {
            TrackSelection[] selections = new TrackSelection[groups.length];
            for (int i = 0; i < groups.length; i++) {
                if (groups[i] != null && tracks[i] != null && tracks[i].length > 0) {
                    // Even a group with one chosen track gets an adaptive selection here, while
                    // the engine's adaptive factory makes a fixed selection for a single track.
                    selections[i] = createTrackSelection(bitmovinsource.MediaTrackGroup.of(groups[i]), tracks[i], 0,
                            bandwidthProvider, listeners);
                }
            }
            return selections;
        }
    }

    protected final media.MediaTrackGroup group;
    public final int length;
    protected final int[] tracks;
    public final Format[] formats;
    protected final int type;
    protected final BandwidthProvider bandwidthProvider;
    protected final long minDurationForQualityIncreaseUs;
    protected final long maxDurationForQualityDecreaseUs;
    protected final long minDurationToRetainAfterDiscardUs;
    protected final float bandwidthFraction;
    protected final float bandwidthSafetyFactor;
    protected final List<AdaptationListener> listeners;
    protected final Clock clock;
    /** Index (in this selection) of the selected track. */
    public int selectedIndex;
    /** How long (ms) a track just left stays excluded. */
    public long exclusionDuration;

    /**
     * The two buffer-switch arguments are ignored, and the retain-after-discard duration is stored
     * but never read, whereas the engine's adaptive selection uses that duration in
     * evaluateQueueSize when trimming the chunk queue.
     */
    public BaseAdaptiveTrackSelection(media.MediaTrackGroup group, int[] tracks, int type,
            BandwidthProvider bandwidthProvider, long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs,
            int minBufferDurationToSwitchUpMillis, int maxBufferDurationToSwitchDownMillis,
            float bandwidthFraction, float bandwidthSafetyFactor, List<AdaptationListener> listeners, Clock clock) {
        this.group = group;
        this.type = type;
        this.bandwidthProvider = bandwidthProvider;
        this.minDurationForQualityIncreaseUs = minDurationForQualityIncreaseMs * 1000;
        this.maxDurationForQualityDecreaseUs = maxDurationForQualityDecreaseMs * 1000;
        this.minDurationToRetainAfterDiscardUs = minDurationToRetainAfterDiscardMs * 1000;
        this.bandwidthFraction = bandwidthFraction;
        this.bandwidthSafetyFactor = bandwidthSafetyFactor;
        this.listeners = listeners != null ? listeners : Collections.<AdaptationListener>emptyList();
        this.clock = clock;
        Integer[] order = new Integer[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            order[i] = tracks[i];
        }
        Arrays.sort(order, (a, b) -> Integer.compare(group.getFormat(b).bitrate, group.getFormat(a).bitrate));
        this.tracks = new int[tracks.length];
        this.formats = new Format[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            this.tracks[i] = order[i];
            this.formats[i] = group.getFormat(order[i]);
        }
        this.length = tracks.length;
        this.selectedIndex = lowestBitrateIndex();
    }

    private int lowestBitrateIndex() {
        return length == 0 ? 0 : length - 1;
    }

    @Override
    public media.MediaTrackGroup getTrackGroup() {
        return group;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public Format getFormat(int index) {
        return formats[index];
    }

    @Override
    public int getIndexInTrackGroup(int index) {
        return tracks[index];
    }

    /** Picks the track for the bandwidth estimate and the buffered duration. */
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
            List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        long estimate = bandwidthProvider != null ? bandwidthProvider.getAllocatedBandwidth() : 0;
        long effective = (long) (estimate * bandwidthSafetyFactor * bandwidthFraction);
        int ideal = lowestBitrateIndex();
        // No track is passed over as excluded here, since exclusionDuration is never read; the
        // engine's adaptive selection skips tracks that are excluded at the current time.
        for (int i = 0; i < length; i++) {
            if (formats[i].bitrate == Format.NO_VALUE || formats[i].bitrate <= effective) {
                ideal = i;
                break;
            }
        }
        int previous = selectedIndex;
        if (ideal < previous && bufferedDurationUs < minDurationForQualityIncreaseUs) {
            ideal = previous;
        } else if (ideal > previous && bufferedDurationUs >= maxDurationForQualityDecreaseUs) {
            ideal = previous;
        }
        selectedIndex = ideal;
        if (ideal != previous) {
            for (AdaptationListener listener : listeners) {
                listener.onAdaptation(this, ideal);
            }
        }
    }
}
