/*
 * Follows a player and media-source callbacks for the source with sourceId, reporting preparation,
 * periods, tracks and selections. Construction registers eventListener on the player, and dispose
 * removes it and cancels the coroutine scope on which every callback's work is launched. A
 * timeline event marks the source prepared once its window appears with m false. Period creation
 * merges formats stored by onAvailableFormats into the period's groups, resolves a combined period
 * id, notifies the track listener and dispatches the active period to the store once. Release sets
 * isReleased, which stops later timeline and period handling.
 */
package app.playback3

import android.util.Pair
import app.config.RemoteConfigSource
import app.player.PlayerApi
import app.player.getWindowOrNull
import app.player.getWindowOrThrow
import app.player2.PlaybackCallbacks
import app.playback.format.TrackChangeListener
import app.playback.format.TracksSelectedCallback
import b3.q_2
import com.bitmovin.android.exoplayer2.PlaybackException
import com.bitmovin.android.exoplayer2.d0_2
import com.bitmovin.android.exoplayer2.e0_2
import com.bitmovin.android.exoplayer2.n_2
import com.bitmovin.android.exoplayer2.source.h_2
import com.bitmovin.android.exoplayer2.source.i_2
import com.bitmovin.android.exoplayer2.w_2
import h2.a0_2
import h2.b0_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import player.state.SourceAction
import player.state.SourceStateStore
import app.playback.buffer.PlaybackBufferTracker as BufferUpdateService

/**
 * This class is responsible for determining the current state of the media source,
 * e.g. when it is prepared and which tracks it contains.
 *
 * Also dispatches actions to the [SourceStateStore] as the state changes.
 */
class MediaSourceStateAggregator(
  private val sourceId: String,
  scopeProvider: RemoteConfigSource,
  private val store: SourceStateStore,
  private val exoPlayer: PlayerApi,
  private val sourceStateListener: PlaybackCallbacks,
  private val mediaTrackTranslator: TrackChangeListener,
  private val bufferUpdateService: BufferUpdateService,
  private val trackSelectionTranslator: TracksSelectedCallback
) : MediaSourceListener {
  /**
   * Every launch in this class runs on this scope, so cancelling it in dispose also drops
   * coroutines that have not yet run.
   */
  private val scope = scopeProvider.load(
    "MediaSourceStateAggregator"
  )

  /**
   * Set only from the timeline callback and cleared only on release, so onPrepared is launched at
   * most once per instance.
   */
  private var isPrepared: Boolean = false

  private var isReleased: Boolean = false

  /**
   * Guards the single SetActivePeriodId dispatch. Release also sets it so that nothing is
   * dispatched afterwards.
   */
  private var hasReportedPrepared: Boolean = false

  /**
   * Of all these overrides, only the timeline callback X does any work. The rest are empty.
   */
  private val eventListener = object : w_2.b_2 {
    override fun X(timeline: d0_2, reason: Int) {
      if (isPrepared || isReleased) return

      // A null window means sourceId is not yet in the timeline. Nothing changes, and the next
      // timeline event tries again.
      val window = timeline.getWindowOrNull(sourceId)
      if (window != null) {
        isPrepared = window.m.not()

        if (isPrepared) {
          scope.launch {
            sourceStateListener.onPrepared()
          }
        }
      }
    }
    override fun y() {}
    override fun z() {}
    override fun D() {}
    override fun S(playWhenReady: Boolean, playbackState: Int) {}
    override fun V(playWhenReady: Boolean, reason: Int) {}
    override fun a0(playbackState: e0_2) {}
    override fun f0(error: PlaybackException?) {}
    override fun Q(isLoading: Boolean) {}
    override fun I(state: Int) {}
    override fun W(isPlaying: Boolean) {}
    override fun A0(
      oldPosition: w_2.c_2,
      newPosition: w_2.c_2,
      reason: Int
    ) {}
    override fun o0(mediaItem: com.bitmovin.android.exoplayer2.q_2?, reason: Int) {}
    override fun K(metadata: w1.a_2) {}
    override fun i(trackGroups: List<n_2>) {}
    override fun g() {}
    override fun L(volume: Int, muted: Boolean) {}
    override fun e0(playbackParameters: com.bitmovin.android.exoplayer2.r_2) {}
    override fun E0(playbackException: PlaybackException?) {}
    override fun G(repeatMode: Int) {}
    override fun h(isLoading: Boolean) {}
    override fun d0() {}
    override fun D0(playbackParameters: com.bitmovin.android.exoplayer2.v_2) {}
    override fun H(cueGroup: r2.c_2) {}
    override fun T(videoSize: g3.t_2) {}
    override fun R(volume: Float) {}
    override fun t0(deviceInfo: w_2.a_2) {}
    override fun N(width: Int, height: Int) {}
    override fun g0(mediaMetadata: com.bitmovin.android.exoplayer2.i_2) {}
  }

  /**
   * The coroutine in onPeriodCreated reads this when it runs, not when it is launched.
   */
  private var formats: List<n_2> = emptyList()

  /**
   * Registration happens in the constructor, so dispose must be called to detach the listener.
   */
  init {
    exoPlayer.addListener(eventListener)
  }

  override fun dispose() {
    exoPlayer.removeListener(eventListener)
    scope.cancel()
  }

  override fun onSourceReleased(mediaSource: i_2) {
    hasReportedPrepared = true
    isReleased = true
    isPrepared = false
    scope.launch {
      sourceStateListener.onPause()
    }
  }

  override fun onPeriodCreated(
    initialPeriodUid: Any,
    mediaPeriod: h_2
  ) {
    // Only new periods are skipped. Coroutines launched before release still run.
    if (isReleased) return

    scope.launch {
      val contentPeriodTracks = mediaPeriod.n()

      // With formats stored, the period's groups are copied one by one and a single extra entry
      // built from all formats is appended. For example, 2 groups plus formats f1 and f2 give 3
      // entries.
      val trackGroupArray = if (formats.isNotEmpty()) {
        val trackGroups = (0 until contentPeriodTracks.a)
          .map { index -> contentPeriodTracks.a(index) }
          .plus(a0_2(*formats.toTypedArray()))

        b0_2(*trackGroups.toTypedArray())
      } else {
        contentPeriodTracks
      }
      val timeline = exoPlayer.getCurrentTimeline()
      // Throws if sourceId has no window, and the throw happens inside the launched coroutine.
      val window = timeline.getWindowOrThrow(sourceId)

      // If the window spans several periods, look for the period whose uid matches.
      // Otherwise just use the window's first period.
      val combinedPeriodId = if (window.p != window.q) {
        (window.p..window.q)
          .asSequence()
          .map { periodIndex ->
            timeline.n(periodIndex)
          }
          .firstOrNull { pair ->
            pair is Pair<*, *> && pair.second == initialPeriodUid
          }
          ?.let { pair ->
            CombinedPeriodId.FACTORY.create(pair, initialPeriodUid)
          }
      } else {
        CombinedPeriodId.FACTORY.create(
          timeline.n(window.p),
          initialPeriodUid
        )
      }

      // When no period matched, neither the track listener nor the store hears about this period.
      if (combinedPeriodId != null) {
        mediaTrackTranslator.onTrackChanged(combinedPeriodId, trackGroupArray, timeline)

        // Only the first resolved period sets the active period id, using its playlist.
        if (!hasReportedPrepared) {
          hasReportedPrepared = true
          store.dispatch(
            SourceAction.SetActivePeriodId(
              sourceId,
              combinedPeriodId.playlist
            )
          )
        }
      }
    }
  }

  /**
   * .let {} discards the returned Job so that the override returns Unit.
   */
  override fun onSourceCreated(mediaSource: i_2) = scope.launch {
      sourceStateListener.onPlay()
    }.let {}

  override fun onPeriodsPrepared() {
    scope.launch {
      bufferUpdateService.update()
    }
  }

  /**
   * Replaces the previous list. An empty list turns off merging in onPeriodCreated.
   */
  override fun onAvailableFormats(formats: List<n_2>) {
    this.formats = formats
  }

  override fun onTimelineChanged(mediaSource: i_2?, timeline: d0_2) {}

  override fun onTrackSelectionsChanged(
    periodUid: Any,
    exoTrackSelections: Array<q_2>
  ) = scope.launch {
    // Reads the period map from the store when the coroutine runs.
    val state = store.getSourceState()
      .periodHolder
      .value

    // the tracks changed callback from exoplayer is not based off of combined period ids
    // so we look up which id it corresponds to
    val combinedPeriodId = state.keys.firstOrNull {
      // Each stored key is compared against the raw uid wrapped as a PeriodUid. If nothing
      // matches, the launch returns and the selection is not forwarded.
      CombinedPeriodIdKt.matches(it, PeriodUid.FACTORY.create(periodUid))
    } ?: return@launch

    trackSelectionTranslator.onTracksSelected(exoTrackSelections, combinedPeriodId)
  }.let {}
}
