package app.emsg;

import trackselection.TrackMapping.MappedTrackInfo;

import media.MediaTrackGroup;
import media.TrackGroupArray;

import java.util.Objects;

/**
 * Lookups on mapped track info.
 */
public final class TrackSelectionUtilsKt {

	/**
	 * Returns the first renderer of the given type, or -1 if there is none.
	 */
	public static final int indexOfRendererType(MappedTrackInfo mappedTrackInfo, int trackType) {
		final int rendererCount = mappedTrackInfo.rendererCount;
		for(int i = 0; i < rendererCount; i++) {
			if(mappedTrackInfo.rendererTrackTypes[i] == trackType)
				return i;
		}
		return -1;
	}

	/**
	 * Match an audio track group with an item of the audio renderer's track groups
	 * @param mappedTrackInfo Track groups
	 * @param audioTrackGroup Audio track group (e.g. saved selection)
	 * @return Matching group of the audio renderer, otherwise null
	 */
	public static final MediaTrackGroup findAudioTrackGroup(MappedTrackInfo mappedTrackInfo, MediaTrackGroup audioTrackGroup) {
		// If there is no audio renderer, the index is -1 and the array access below throws.
		final int rendererIndex = indexOfRendererType(mappedTrackInfo, 1 /* audio */);
		final TrackGroupArray trackGroupArray = mappedTrackInfo.rendererTrackGroups[rendererIndex];

		MediaTrackGroup selectedTrackGroup = null;
		// The loop never breaks, so when several groups are equal the last one wins.
		for(int i = 0, end = trackGroupArray.length; i < end; ++i) {
			if(Objects.equals(trackGroupArray.get(i), audioTrackGroup))
				selectedTrackGroup = trackGroupArray.get(i);
		}
		return selectedTrackGroup;
	}

	/**
	 * Searches only the first renderer of the type. It returns the first format whose id matches,
	 * going in group order and then track order, or null if none matches.
	 */
	public static final TrackIdentifier findTrackIdentifier(MappedTrackInfo mappedTrackInfo, String trackId, int trackType) {
		// renderer index for the track type
		var type = indexOfRendererType(mappedTrackInfo, trackType);
		if(type == -1)
			return null;

		final int groupLength = mappedTrackInfo.rendererTrackGroups[type].length;
		for(int groupIndex = 0; groupIndex < groupLength; groupIndex++) {
			final int trackLength = mappedTrackInfo.rendererTrackGroups[type].get(groupIndex).length;
			for(int i = 0; i < trackLength; i++) {
				if(!Objects.equals(
						mappedTrackInfo.rendererTrackGroups[type].get(groupIndex).formats[i].id,
						trackId)) continue;

				return new TrackIdentifier(mappedTrackInfo.rendererTrackGroups[type].get(groupIndex), i);
			}
		}

		return null;
	}

}
