package app.emsg;

import androidx.annotation.NonNull;

import app.media2.BandwidthProvider;

import loader.MediaChunk;
import loader.MediaChunkIterator;

import media.MediaTrackGroup;

import time.Clock;

import trackselection.BaseAdaptiveTrackSelection;

import java.util.List;

/**
 * Adaptive track selection whose selected track can be replaced by an {@link EmsgSource}.
 */
public final class EmsgTrackSelection extends BaseAdaptiveTrackSelection {

	/**
	 * Chooses a replacement for the track picked by the adaptive logic.
	 */
	public interface EmsgSource {

		/**
		 * @param selectedIndex track chosen by the adaptive logic
		 * @param group group built from this selection's formats
		 * @return index of the track to select instead, or a negative value to keep the selection
		 */
		int indexOfFormatByGroupIndex(int selectedIndex, MediaTrackGroup group);
	}

	public static final class Factory extends AdaptiveFactory {

		@NonNull
		@Override
		public final BaseAdaptiveTrackSelection createTrackSelection(
				@NonNull MediaTrackGroup group,
				@NonNull int[] tracks,
				int type,
				@NonNull BandwidthProvider bandwidthProvider,
				@NonNull List<AdaptationListener> listeners) {
			// Passes the factory's configured adaptive settings through unchanged.
			return new EmsgTrackSelection(
					group, tracks, type, bandwidthProvider,
					minDurationForQualityIncreaseMs,
					maxDurationForQualityDecreaseMs,
					minDurationToRetainAfterDiscardMs,
					minBufferMs,
					maxBufferMs,
					bandwidthFraction,
					bandwidthSafetyFactor,
					listeners,
					clock);
		}

	}

	public EmsgSource emsgSource;

	public EmsgTrackSelection(
			MediaTrackGroup group,
			int[] tracks,
			int type,
			BandwidthProvider bandwidthProvider,
			long minDurationForQualityIncreaseMs,
			long maxDurationForQualityDecreaseMs,
			long minDurationToRetainAfterDiscardMs,
			int minBufferDurationToSwitchUpMillis,
			int maxBufferDurationToSwitchDownMillis,
			float bandwidthFraction,
			float bandwidthSafetyFactor,
			List<AdaptationListener> listeners,
			Clock clock) {
		super(group, tracks, type, bandwidthProvider,
				minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs,
				minBufferDurationToSwitchUpMillis, maxBufferDurationToSwitchDownMillis, bandwidthFraction, bandwidthSafetyFactor,
				listeners, clock);
	}

	@Override
	public final void updateSelectedTrack(
			long playbackPositionUs,
			long bufferedDurationUs,
			long availableDurationUs,
			List<? extends MediaChunk> queue,
			MediaChunkIterator[] mediaChunkIterators) {

		// Remembers the index from before the adaptive update, so a change made by the emsg source
		// can be detected against it afterwards.
		final int currentTrackIndex = selectedIndex;
		super.updateSelectedTrack(
				playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
		// Read once into a local, so the null check and the call below use the same source.
		final EmsgSource emsgSource = this.emsgSource;
		if (emsgSource == null)
			return;

		int trackIndex = selectedIndex;

		// let the emsg source replace the adaptive choice
		MediaTrackGroup group = new MediaTrackGroup(formats);
		// A negative result, or any index at or beyond length, leaves the adaptive choice in
		// place.
		trackIndex = emsgSource.indexOfFormatByGroupIndex(trackIndex, group);
		if (trackIndex >= 0 && trackIndex < length) {
			selectedIndex = trackIndex;

			// Compared with the index from before the adaptive update, so an emsg choice equal to
			// the previous track sets no exclusion.
			if (currentTrackIndex != trackIndex) {
				// selection changed by the emsg source
				exclusionDuration = 10000;
			}
		}
	}

}
