package app.emsg;

import trackselection.BaseTrackSelector;
import trackselection.TrackMapping;

import media.MediaPeriodId;

/**
 * Adjusts track selection parameters for a source.
 */
public interface ParametersModifier {
	/**
	 * Adjust parameters for the given source and period
	 *
	 */
	BaseTrackSelector.Parameters adjust(
			BaseTrackSelector.Parameters baseParameters,
			String sourceId,
			MediaPeriodId mediaPeriodId,
			TrackMapping.MappedTrackInfo mappedTrackInfo);
}
