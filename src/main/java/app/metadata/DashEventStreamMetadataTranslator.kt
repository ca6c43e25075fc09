package app.metadata

import app.lifecycle.Disposable
import app.event.TypedEventSource as SourceEventEmitter
import metadata.emsg.EventMessage
import ads.event.PlayerEvent
import app.player.PlayerApi as ExoPlayerAdapter
import app.player.TimelineExtensionsKt.getWindowOrNull as getWindow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import l2.c_2
import metadata.Metadata
import app.schedule.TimedEventSink as Schedule
import app.config.RemoteConfigSource as ScopeProvider
import app.time.LiveWindowInformation as LiveStreamType
import app.time.WindowInformation as StreamType
import player.state.SourceStateStore as SourceStore
import app.measurement.TimeUtils.toSeconds as millisecondsToSeconds
import app.measurement.TimeUtils.toMillis as secondsToMilliseconds
import com.bitmovin.android.exoplayer2.C

/**
 * Reads the event streams of the source's DASH manifest whenever the stream type changes. Each event becomes a
 * [Metadata] with a single [EventMessage]; events not seen before are emitted, and all of them are put on the
 * [schedule].
 */
internal class DashEventStreamMetadataTranslator(
    scopeProvider: ScopeProvider,
    private val sourceId: String,
    private val store: SourceStore,
    private val eventEmitter: SourceEventEmitter,
    private val exoPlayer: ExoPlayerAdapter,
    private val schedule: Schedule<MetadataHolder>,
) : EmsgMetadataTranslator {
    /**
     * Last manifest handled. A new window manifest equal to it is skipped, so an unchanged
     * manifest is not parsed again on every stream type change.
     */
    private var manifest: c_2? = null
    private val scope = scopeProvider.load(null)
    /**
     * Events found in the previous pass. Only events missing from it are emitted, so an event that
     * stays across manifest updates is reported once.
     */
    private var emsgEvents: Set<Metadata> = emptySet()

    init {
        store.getSourceState().errorHolder.getFlow()
            .filterNotNull()
            .onEach { streamType ->
                val window = getWindow(exoPlayer.getCurrentTimeline(), sourceId)
                // Only a manifest that differs from the last processed one is handled
                val parsedManifest = (window?.e as? c_2)
                    ?.takeIf { it != manifest }
                    ?: return@onEach
                // Stored before parsing, so the same manifest arriving again returns early.
                manifest = parsedManifest
                updateEmsgEvents(streamType, parsedManifest)
            }
            .launchIn(scope)
    }

    private fun updateEmsgEvents(streamType: StreamType, manifest: c_2) {
        val newEmsgEvents = getEmsgEvents(streamType, manifest)
        // getEmsgEvents reads the old set to decide what to emit, so it must run before this
        // assignment.
        emsgEvents = newEmsgEvents

        // The schedule is cleared and refilled with every current event, so events dropped from
        // the manifest also leave the schedule.
        newEmsgEvents.toList()
            .also { schedule.clear() }
            .forEach { metadata ->
                val eventMessage = (0 until metadata.entries.size)
                    .map { metadata.get(it) as EventMessage }
                    .firstOrNull()
                // The duration is already in milliseconds. A missing duration is scheduled with 0.
                schedule.add(
                    MetadataHolder(metadata, "EMSG"),
                    secondsToMilliseconds(metadata.startTime),
                    eventMessage?.duration ?: 0L,
                )
            }
    }

    /**
     * Converts the event streams of the manifest to a set of [Metadata] and emits the ones not seen before.
     */
    private fun getEmsgEvents(streamType: StreamType, manifest: c_2): Set<Metadata> {
        val emsgEvents = mutableSetOf<Metadata>()

        // zip pairs times with events by index and drops extras in the longer list. Integer
        // division turns microseconds into milliseconds and truncates, e.g. 2_500_700 becomes
        // 2500, before period.b is added.
        List(manifest.c()) { manifest.b(it) }.forEach { period ->
            period.d.forEach { eventStream ->
                eventStream.b.zip(eventStream.a)
                    .forEach { (presentationTimeUs, event) ->
                        val timeOffset = presentationTimeUs / 1000 + period.b
                        val presentationTimeMs = if (streamType is LiveStreamType) {
                            // Live streams add the manifest's time offset
                            timeOffset + manifest.a
                        } else {
                            timeOffset
                        }
                        val value = listOf(
                            EventMessage(
                                event.a_5,
                                event.c,
                                // An unset duration becomes null
                                if (event.d == C.TIME_UNSET) null else event.d,
                                event.e,
                                event.f,
                            ),
                        )
                        val metadata = Metadata(value, millisecondsToSeconds(presentationTimeMs))
                        // Equal Metadata values collapse into one entry, so duplicates in one
                        // manifest are emitted and scheduled once.
                        emsgEvents.add(metadata)
                        if (!this.emsgEvents.contains(metadata)) {
                            eventEmitter.emit(PlayerEvent.MetadataParsed(metadata, "EMSG"))
                        }
                    }
            }
        }

        return emsgEvents
    }

    override fun dispose() {
        scope.cancel()
        emsgEvents = emptySet()
    }
}
