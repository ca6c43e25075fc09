/*
 * Track selector that tailors parameters per source and wires the emsg source into video
 * selections. resolveParameters looks up the source id for a period and passes the current
 * parameters through parametersModifier. selectTracks lets the base class choose, then, except
 * when reporting to the player, gives each video EmsgTrackSelection this selector's emsgSource and
 * clears it on audio ones. The key maps, modifier, emsg source and host are public fields set from
 * outside after construction.
 */
package app.emsg;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.RendererConfiguration;
import app.player.TimelineExtensionsKt;

import trackselection.BaseTrackSelector;
import trackselection.TrackMapping;
import trackselection.TrackSelection;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.Timeline;
import com.bitmovin.android.exoplayer2.source.MediaSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * <ul><li>Applies source-specific parameters through {@link ParametersModifier}.</li>
 * <li>Hands the emsg source to video {@link EmsgTrackSelection}s.</li></ul>
 */
public final class EmsgTrackSelector extends BaseTrackSelector {

	/**
	 * A listener the merged ConfigApplier also serves; none of its members is called.
	 */
	public interface Listener {
	}

	/**
	 * Receives the unsupported-track notices that onUnsupportedTrack forwards; with no host set,
	 * they are dropped.
	 */
	public interface Host {

		/**
		 * Called when a track is not supported for automatic adaptive selection.
		 */
		void onUnsupportedTrack(String sourceId, Format format);

	}

	/**
	 * Keys looked up by source id.
	 */
	public Map<String, List<String>> primaryKeyMap, secondaryKeyMap;

	/**
	 * Adjusts the parameters for a source.
	 */
	public ParametersModifier parametersModifier;

	/**
	 * Handed to video {@link EmsgTrackSelection}s.
	 */
	public EmsgTrackSelection.EmsgSource emsgSource;

	@Nullable
	public EmsgTrackSelector.Host host;

	/**
	 * Starts from Parameters.DEFAULT; per-source changes are applied later in resolveParameters
	 * rather than stored here.
	 */
	public EmsgTrackSelector(TrackSelection.Factory trackSelectionFactory) {
		super(Parameters.DEFAULT, trackSelectionFactory, null);
	}

	@NonNull
	@Override
	public final List<String> getPrimaryKeys(@Nullable String sourceId) {
		// primaryKeyMap must be assigned before this is called; a source id with no entry yields
		// an empty list.
		final List<String> keys = primaryKeyMap.get(sourceId);
		return keys == null ? Collections.emptyList() : keys;
	}

	@NonNull
	@Override
	public final List<String> getSecondaryKeys(@Nullable String sourceId) {
		final List<String> keys = secondaryKeyMap.get(sourceId);
		return keys == null ? Collections.emptyList() : keys;
	}

	@Override
	public final Pair<RendererConfiguration[], TrackSelection[]> selectTracks(
			TrackMapping.MappedTrackInfo mappedTrackInfo,
			int[][][] rendererFormatSupports,
			int[] rendererMixedMimeTypeAdaptationSupports,
			MediaSource.MediaPeriodId mediaPeriodId,
			Timeline timeline,
			Boolean reportToPlayer) {

		final var ret =
		        super.selectTracks(mappedTrackInfo, rendererFormatSupports,
				        rendererMixedMimeTypeAdaptationSupports,
				        mediaPeriodId,
				        timeline,
				        reportToPlayer);

		// Selections returned while reporting to the player are left as the base class made them.
		if(reportToPlayer)
			return ret;

		// Set emsg source on adaptive selections
		final var rendererTrackSelections = ret.second;
		for (int selectionIndex = 0; selectionIndex < rendererTrackSelections.length; selectionIndex++) {
			final var rendererTrackSelection = rendererTrackSelections[selectionIndex];
			if (rendererTrackSelection instanceof EmsgTrackSelection) {
				final var emsgTrackSelection = (EmsgTrackSelection) rendererTrackSelection;
				// Track types are read by selection index, so the selection array is indexed like
				// the renderers. Types other than audio and video keep whatever emsg source they
				// had.
				switch (mappedTrackInfo.rendererTrackTypes[selectionIndex]) {
					case 1: // audio
						emsgTrackSelection.emsgSource = null;
						break;
					case 2: // video
						emsgTrackSelection.emsgSource = this.emsgSource;
						break;
				}
			}
		}

		return ret;

	}

	/**
	 * Example: an application/x-emsg format with id main:emsg gives the prefix main and is
	 * excluded unless the current or primary content source id is main. Other formats are never
	 * excluded here.
	 */
	@Override
	public final boolean isExcludedTrack(@NonNull Format format, @Nullable String sourceId, @Nullable String primaryContentSourceId) {
		// exclude emsg tracks derived from other sources
		final String idPrefix =
		        "application/x-emsg".equals(format.sampleMimeType) &&
		                        format.id != null && format.id.endsWith(":emsg") ?
		                format.id.substring(0, format.id.length() - ":emsg".length()) : null;
		return idPrefix != null &&
				!idPrefix.equals(sourceId) &&
		        !idPrefix.equals(primaryContentSourceId);
	}

	@NonNull
	@Override
	public final Parameters resolveParameters(
			@NonNull MediaSource.MediaPeriodId mediaPeriodId,
			@NonNull Timeline timeline,
			@NonNull TrackMapping.MappedTrackInfo mappedTrackInfo) {

		var parameters = this.parameters;
		final String sourceId = TimelineExtensionsKt.getSourceIdForMediaPeriod((com.bitmovin.android.exoplayer2.d0_2) timeline, (h2.o_2) mediaPeriodId);
		final ParametersModifier parametersModifier = this.parametersModifier;
		// Without a resolved source id or a modifier, the selector's own parameters are used
		// unmodified.
		if(sourceId != null && parametersModifier != null)
			parameters = parametersModifier.adjust(parameters, sourceId, mediaPeriodId, mappedTrackInfo);

		return parameters;
	}

	@Override
	public final void onUnsupportedTrack(final String sourceId, final Format format) {
		final Host host = this.host;
		if (host != null)
			host.onUnsupportedTrack(sourceId, format);
	}

}
