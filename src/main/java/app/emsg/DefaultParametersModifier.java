/*
 * Builds per-source track selection parameters from the player state stored for that source id.
 * adjust copies the base parameters into a builder, then adds an audio override (a chosen track
 * group plus an optional quality index) and a video override when the stored video quality is not
 * the default. Last, it either disables the text renderer or adds a subtitle override. If the
 * scoped state or the source lookup misses, the base parameters come back unchanged.
 */
package app.emsg;

import auth.AdUtils;
import app.audio2.AudioTrack2;
import app.identity.SubtitleTrack;
import app.media.model.Track;
import app.audio.AudioTrackIdStorage;
import app.playback3.PeriodUid;
import app.player2.SourceLookup;
import app.quality.TrackFormatSource;
import app.selection.AudioSelection;
import video.quality.VideoQuality;

import audio.quality.AudioQuality;


import com.bitmovin.android.exoplayer2.Format;

import tracks.TrackGroupFormats;

import media.MediaPeriodId;
import media.MediaTrackGroup;

import player.state.PlayerStore2;
import player.state.PlayerStoreState;

import kotlin.jvm.internal.Reflection;

import trackselection.BaseTrackSelector;
import trackselection.TrackMapping;
import trackselection.TrackSelectionOverride;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class DefaultParametersModifier implements ParametersModifier {

	public final PlayerStore2 store;

	public final SourceLookup sourceProvider;

	public DefaultParametersModifier(PlayerStore2 store, SourceLookup sourceProvider) {
		this.store = store;
		this.sourceProvider = sourceProvider;
	}

	@Override
	public final BaseTrackSelector.Parameters adjust(
			BaseTrackSelector.Parameters baseParameters, String sourceId, MediaPeriodId mediaPeriodId,
			TrackMapping.MappedTrackInfo mappedTrackInfo) {

		// State scoped to this source id; its holders supply the period marker and the audio,
		// quality and subtitle choices read below.
		var contentScopedStore =
				(PlayerStoreState) store.getStore(Reflection.getOrCreateKotlinClass(PlayerStoreState.class), sourceId);
        // With no state for this source there is nothing to apply, so the base parameters are
        // returned as given.
        if(contentScopedStore == null)
            return baseParameters;

        final var source = sourceProvider.getSourceById(sourceId);
        if(source == null)
            return baseParameters;

        // The builder starts from the base parameters, so any setting not touched below carries
        // over.
        final var builder = new BaseTrackSelector.Parameters.Builder(baseParameters);

		// The stored audio selection is only used when the period uid matches
		final var storedSelection =
			!Objects.equals(PeriodUid.FACTORY.create(mediaPeriodId.periodUid), contentScopedStore.modeHolder.getValue()) ?
				null :
				app.drawable.CoroutineScopes.audioSelection(contentScopedStore);
		final Track audioTrack = storedSelection == null ? null : storedSelection.track;

		final AudioTrackIdStorage trackSource = source.getSource();
		// The chosen audio track; together with a non-auto audio quality, it decides whether an
		// audio override is built at all.
		final AudioTrack2 audioTrackSelection = (AudioTrack2) contentScopedStore.sideLoadedHolder.getValue();
        final AudioQuality audioQuality = (AudioQuality) contentScopedStore.audioQualityHolder.getValue();

        // noinspection ConstantConditions
        if(audioTrackSelection != null || !Objects.equals(audioQuality.id, "auto")) {

            // Prefer the selected audio track, fall back to the stored selection
            MediaTrackGroup trackGroup = null, trackGroup2 = null;
            if(audioTrackSelection != null) {
                final var audioGroup = trackSource.findTrackGroup(audioTrackSelection.id);
                trackGroup = TrackSelectionUtilsKt.findAudioTrackGroup(mappedTrackInfo, audioGroup);
            }
            if(audioTrack != null) {
                final var audioGroup = trackSource.findTrackGroup(audioTrack.id);
                trackGroup2 = TrackSelectionUtilsKt.findAudioTrackGroup(mappedTrackInfo, audioGroup);
            }
            // The chosen track wins over the stored selection; if neither matches a group of the
            // audio renderer, no audio override is set.
            final MediaTrackGroup finalGroup;
            if(trackGroup != null)
                finalGroup = trackGroup;
            else if(trackGroup2 != null)
                finalGroup = trackGroup2;
            else
                finalGroup = null;

            if(finalGroup != null) {
                final String qualityId = audioQuality.id;
                final List trackIndices;
                // Example: formats with ids a, b and c and quality id b give index 1 and a
                // one-item list. An id that matches none of them, or the auto quality, gives an
                // empty index list.
                if(!Objects.equals(qualityId, "auto")) {
                    // index of the format whose id matches the audio quality, -1 if none
                    final Iterator<Format> iterator = TrackGroupFormats.getFormats(finalGroup).iterator();
                    int index = 0;
                    while(true) {
                        if(!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if(Objects.equals(iterator.next().id, qualityId))
                            break;
                        index++;
                    }
                    trackIndices = index != -1 ? AdUtils.singletonList(index) : EmptyList.INSTANCE;
                } else
                    trackIndices = EmptyList.INSTANCE;
                // An override is set for the group whether its index list holds one entry or is
                // empty.
                builder.setOverride(new TrackSelectionOverride(finalGroup, trackIndices));
            }
        }

        final VideoQuality videoQuality = (VideoQuality) contentScopedStore.formatHolder.getValue();
        // Only a non-default video quality adds an override. The track is found by format id among
        // the groups of the video renderer (type 2) and is skipped if no format has that id.
        if(!Objects.equals(videoQuality, TrackFormatSource.DEFAULT_FORMAT)) {
            final var identifier =
		            TrackSelectionUtilsKt.findTrackIdentifier(mappedTrackInfo, videoQuality.id, 2 /* video */);
            if(identifier != null)
                builder.setOverride(new TrackSelectionOverride(
                        identifier.trackGroup, AdUtils.singletonList(identifier.trackIndex)));
        }

		// Without a subtitle track the text renderer is disabled
        final SubtitleTrack subtitleTrack = (SubtitleTrack) contentScopedStore.subtitleHolder.getValue();
        // The first renderer whose track type is text (3), or -1 when none is mapped.
        final int textRendererIndex = TrackSelectionUtilsKt.indexOfRendererType(mappedTrackInfo, 3 /* text */);
        if(subtitleTrack == null)
            builder.setRendererDisabled(textRendererIndex, true);
        else {
            // Enabling it explicitly clears any disabled flag carried over from the base
            // parameters.
            builder.setRendererDisabled(textRendererIndex, false);
            final var identifier =
		            TrackSelectionUtilsKt.findTrackIdentifier(mappedTrackInfo, subtitleTrack.id, 3 /* text */);
            if(identifier != null)
                builder.addOverride(new TrackSelectionOverride(
                        identifier.trackGroup, AdUtils.singletonList(identifier.trackIndex)));
        }

		// The parameters are built from the builder holding every override and renderer flag set
		// above.
		return new BaseTrackSelector.Parameters(builder);
	}

}
