/*
 * Supplies thumbnails for one source, either from a thumbnail track set in the source config or,
 * if there is none, from the player's own manifest. The init block registers a hook on
 * source-state updates that loads a configured track into thumbnailTimelineStore and sets
 * hasThumbnailTrack, then checks the current timeline. The player listener re-checks on every
 * timeline change, starting HLS image-playlist parsing when the manifest changes. findSegment
 * translates DASH thumbnails on demand and otherwise asks the store. dispose detaches the
 * listener, cancels every job in the shared scope and empties the store.
 */
package thumbnail

import app.config.RemoteConfigSource
import player.config.PlayerConfig
import app.dash.BaseUrlSelector
import app.dashthumbnail.DashThumbnailResult
import storage.Storage as DashThumbnailTranslator
import app.errors.ReportListener
import app.event.TypedEventSource
import hls.HlsManifest
import l2.c_2 as DashManifest
import ads.event.PlayerEvent
import app.player.PlayerApi
import app.player.getManifestForSource
import app.player.requireWindowForSource
import app.player2.SourceLookup
import app.schedule.AttributeParser2
import app.schedule.ResolutionProvider
import app.schedule.secondsToMs
import app.source.LoadState as LoadingState
import app.error.MediaError2
import player.state.SourceStateStore
import app.state.filterOnlyUpdate
import app.subtitle.ThemeResolver
import app.thumbnail.Thumbnail
import app.thumbnail.playlist.ParserDependencies
import app.thumbnail.playlist.parsePlaylistCoroutine
import com.bitmovin.android.exoplayer2.C
import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.android.exoplayer2.Timeline
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DefaultThumbnailService(
    private val sourceId: String,
    scopeProvider: RemoteConfigSource,
    private val store: SourceStateStore,
    private val eventEmitter: TypedEventSource,
    private val sourceProvider: SourceLookup,
    private val playerConfig: PlayerConfig,
    private val exoPlayer: PlayerApi,
    private val deviceInformationProvider: ResolutionProvider,
    @JvmField internal val deficiencyService: ReportListener,
    private val thumbnailTimelineStore: MutableSegmentIndex,
    private val webVttThumbnailTrackParser: ThemeResolver,
    private val impThumbnailParser: ParserDependencies,
    private val dashThumbnailTranslator: DashThumbnailTranslator,
    @JvmField internal val hlsManifestParser: AttributeParser2,
    private val dashBaseUrlRetrievalStrategy: BaseUrlSelector
) : SegmentIndex {
    /**
     * Every load runs in this scope, so cancelling it in dispose stops all loads that are still
     * running.
     */
    private val scope = scopeProvider.createScope(null)
    private var loadJob: Job? = null

    /**
     * Last HLS manifest passed on for parsing, used to skip re-parsing an equal manifest. It
     * becomes null when the manifest is not HLS, so a later HLS manifest is parsed again.
     */
    private var currentPeriod: HlsManifest? = null
    /**
     * Once true, both onTimelineUpdated and findSegment skip every manifest-based path.
     */
    private var hasThumbnailTrack = false

    private val playerListener = object : com.bitmovin.android.exoplayer2.w_2.b_2 {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            onTimelineUpdated(timeline)
        }
    }

    /**
     * The previous job is cancelled and the store cleared before the new launch, so segments from
     * two playlists never mix. Anything that is not WebVtt is cast to ImageMediaPlaylist, so
     * callers must pass one of those two types.
     */
    fun loadThumbnails(action: MediaPlaylist) {
        loadJob?.cancel()
        thumbnailTimelineStore.clear()

        loadJob = scope.launch {
            val segments = when (action) {
                is MediaPlaylist.WebVtt -> webVttThumbnailTrackParser.parse(action)
                else -> parsePlaylistCoroutine(action as MediaPlaylist.ImageMediaPlaylist, impThumbnailParser)
            }

            // Segments are added only after parsing finishes; a job cancelled earlier never gets
            // here.
            thumbnailTimelineStore.addSegments(segments)
        }
    }

    override fun dispose() {
        // Removing the listener first stops timeline callbacks from launching work into the scope
        // that is being cancelled.
        exoPlayer.removeListener(playerListener)
        scope.cancel()
        thumbnailTimelineStore.clear()
    }

    private fun onTimelineUpdated(timeline: Timeline) {
        if (!hasThumbnailTrack) { // Load from manifest
            if (store.sourceState.stateHolder.value == LoadingState.Unloaded) return

            val period = timeline.getManifestForSource(sourceId)

            val hlsManifest = period?.manifest as? HlsManifest

            // currentPeriod is set before the live check below, so a live manifest that is skipped
            // is remembered and not retried while it stays equal.
            if (currentPeriod == hlsManifest) return

            currentPeriod = hlsManifest

            val tweaksConfig = playerConfig.tweaksConfig
            // Live sources are skipped unless the tweak flag enables image playlist parsing for
            // live.
            if (period != null && period.isLive() && !tweaksConfig.enableImageMediaPlaylistThumbnailParsingForLive) return

            currentPeriod?.let {
                scope.launch {
                    loadThumbnailsFromManifest(it)
                }
            }
        }
    }

    override fun findSegment(position: Double): Thumbnail? {
        val resolution = deviceInformationProvider.resolution

        if (!hasThumbnailTrack) { // Manifest loading
            val timeline = exoPlayer.currentTimeline
            val dashManifest = timeline.getManifestForSource(sourceId)?.manifest as? DashManifest

            if (dashManifest != null) {
                val window = timeline.requireWindowForSource(sourceId)

                // Index of the period within the window that contains the requested position
                val periodIndex = if (window.isPlaceholder) {
                    null
                } else {
                    // An unset window start is treated as 0 ms.
                    val windowStartTimeMs = window.windowStartTimeMs.takeIf { it != C.TIME_UNSET } ?: 0L
                    val reusablePeriod = Timeline.Period()
                    (window.firstPeriodIndex..window.lastPeriodIndex).withIndex().firstOrNull { (_, periodIndexInTimeline) ->
                        val period = timeline.getPeriod(periodIndexInTimeline, reusablePeriod, false)
                        // Example: a position of 12.5 s is 12500 ms; with a window start of 10000
                        // this gives 2500, which matches a period at positionInWindowMs 0 with a
                        // duration of 3000. A period of unknown duration matches any time after
                        // its start. The result is the offset from firstPeriodIndex, not the
                        // timeline's own period index.
                        val requestedTimeMs = position.secondsToMs() - windowStartTimeMs
                        period.positionInWindowMs <= requestedTimeMs &&
                            (period.durationMs == C.TIME_UNSET || period.positionInWindowMs + period.durationMs >= requestedTimeMs)
                    }?.index
                } ?: return null

                val result = dashThumbnailTranslator.translate(
                    dashManifest,
                    periodIndex,
                    position,
                    resolution,
                    dashBaseUrlRetrievalStrategy::selectBaseUrl
                )

                return when (result) {
                    is DashThumbnailResult.Success -> result.thumbnail
                    is DashThumbnailResult.Failure -> {
                        // A failed translation is reported as a warning and yields no thumbnail,
                        // with no retry through the store.
                        deficiencyService.emitWarningEvent(PlayerEvent.Warning(MediaError2.ThumbnailParsingFailed, result.message))
                        null
                    }
                }
            }
        }

        // Reached when a configured track exists or the manifest is not DASH.
        return thumbnailTimelineStore.findSegment(position, resolution)
    }

    private fun loadThumbnailsFromManifest(_manifest: HlsManifest) {
        ImageTracksParseContinuation(_manifest, this, null).invoke(scope, null)
    }

    init {
        // Config with a label loads it as WebVtt and sets the flag. A config without a label emits
        // a warning and logs it. No config does nothing.
        store.sourceState.filterOnlyUpdate(scope) {
            // initial load of the thumbnail track
            this.sourceProvider.getSourceById(this.sourceId).config.thumbnailConfig?.let {
                val label = it.label
                if (label != null) {
                    loadThumbnails(MediaPlaylist.WebVtt(label))
                    hasThumbnailTrack = true
                } else {
                    eventEmitter.emit(PlayerEvent.Warning(MediaError2.ThumbnailLoadingFailed, "Thumbnail track was provided without an url."))
                    ThumbnailLogHolder.logger.warn("Thumbnail track was provided without an url.")
                }
            }

            // Once the flag is set this call returns at once.
            onTimelineUpdated(this@DefaultThumbnailService.exoPlayer.currentTimeline)
        }

        exoPlayer.addListener(playerListener)
    }
}
