package app.playback.format

import app.audio.AudioTrackMapper
import app.emsg.EmsgTrackSelector
import app.player.PlayerApi
import app.quality.TrackLister
import app.playback3.CombinedPeriodId
import com.bitmovin.android.exoplayer2.d0_2
import com.bitmovin.android.exoplayer2.source.i_2
import com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector
import h2.b0_2
import media.subtitle.SubtitleTrackTranslator
import player.state.SourceAction
import player.state.SourceStateStore

/**
 * Bridges ExoPlayer track changes with the source state store.
 *
 * On each [TrackChangeListener] event it:
 * 1. Extracts available video qualities from the first selected video track and publishes them to the store
 * 2. Translates audio and subtitle tracks from ExoPlayer's internal representation to the app's
 *    domain models and publishes them to the store
 */
class SourceTrackUpdater(
    private val sourceId: String,
    private val sourceStore: SourceStateStore,
    private val videoQualityTranslator: TrackLister,
    private val subtitleTrackTranslator: SubtitleTrackTranslator,
    private val audioTrackTranslator: AudioTrackMapper,
    private val trackSelector: EmsgTrackSelector,
    private val exoPlayer: PlayerApi,
) : TrackChangeListener {
    override fun onTrackChanged(
        period: CombinedPeriodId,
        trackGroups: b0_2,
        timeline: d0_2
    ) {
        // Use ExoPlayer's track selector to determine which tracks are selected
        // for this period, given the renderer capabilities
        val trackSelectorResult = trackSelector.selectTracks(
            exoPlayer.renderers,
            trackGroups,
            i_2.b_2(period.playlist.uid),
            timeline,
            true
        )

        // Extract available video qualities from the first selected video track, if any.
        trackSelectorResult.selections.filterNotNull().firstOrNull {
            // Selections are null-filtered first. A null m counts as no match. Only the first
            // matching selection is used, so its track group alone supplies the qualities.
            it.n().m?.startsWith("video") == true
        }?.let {
            val videoQualities = videoQualityTranslator.listTracks(
                it.trackGroup,
                trackSelectorResult.info as MappingTrackSelector.MappedTrackInfo
            )
            // This dispatch happens only when a video selection was found. Otherwise the store
            // keeps whatever qualities it already held for this period.
            sourceStore.dispatch(
                SourceAction.UpdateAvailableVideoQualities(
                    sourceId,
                    period,
                    videoQualities
                )
            )
        }

        // ID of the audio track flagged as default for this period, if any.
        val defaultAudioTrackId = sourceStore.getSourceState()
            .periodHolder.value[period]?.keys?.firstOrNull {
                // This read must come before the audio dispatch below, which replaces this
                // period's audio. It carries the previous default forward, and is null when the
                // period has no audio yet or none is flagged default.
                it.isDefault
            }
            ?.id

        // Translate the audio tracks of all track groups.
        val groups = trackSelectorResult.tracks.groups
        // This is the same cast as above. It throws ClassCastException if the selector returns any
        // other info type.
        val mappedTrackInfo = trackSelectorResult.info as MappingTrackSelector.MappedTrackInfo
        val updatedAudioTracks = audioTrackTranslator.mapTracks(groups, mappedTrackInfo, defaultAudioTrackId)

        // Unlike video qualities, audio is dispatched on every track change.
        sourceStore.dispatch(
            SourceAction.UpdateAvailableAudio(
                sourceId,
                period,
                updatedAudioTracks
            )
        )

        // Extract subtitle tracks from the track selection and translate to domain models
        val (sideloaded, manifest) = subtitleTrackTranslator.translate(
            trackSelectorResult.tracks.groups
        )

        // Side-loaded subtitles are source-level
        sourceStore.dispatch(
            SourceAction.SetSideLoadedSubtitleTracks(
                sourceId,
                sideloaded
            )
        )
        // Manifest subtitles are period-level
        sourceStore.dispatch(
            SourceAction.UpdateManifestSubtitleTracks(
                sourceId,
                period,
                manifest
            )
        )
    }
}
