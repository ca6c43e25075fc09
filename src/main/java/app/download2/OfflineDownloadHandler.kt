/*
 * Downloader for DASH, HLS, SmoothStreaming and WebVTT sources that tracks a state for each stream
 * key. getIndex lists the formats of the helper's period 0 track groups, which selectFormats maps
 * to TrackStreamKeys through findStreamKey, and wraps each one in an asset carrying its state from
 * the lazily created DownloadStateTracker. Catalog actions become extra download ids and requests,
 * one per stream key. Download callbacks advance the per-key states through OfflineUtils, then
 * restart or reset progress polling on trackStateCache. getIndex needs prepared to be true, or
 * check throws IllegalStateException.
 */
package app.download2

import android.content.Context
import app.ads.AdUtils as OfflineUtils
import app.schedule.MimeTypes.getMimeType
import com.bitmovin.android.exoplayer2.DefaultRenderersFactory as RendererFactory
import app.errors.WarningCallback
import app.offline.OfflineAction
import app.offline.OfflineCatalog
import app.offline.OfflineState
import com.bitmovin.android.exoplayer2.C
import com.bitmovin.android.exoplayer2.Format
import com.bitmovin.android.exoplayer2.MediaItem
import download.Download
import com.bitmovin.android.exoplayer2.offline.DownloadHelper
import com.bitmovin.android.exoplayer2.offline.DownloadRequest
import com.bitmovin.android.exoplayer2.offline.StreamKey
import com.bitmovin.android.exoplayer2.source.TrackGroupArray
import com.bitmovin.android.exoplayer2.upstream.a_2 as DataSource
import com.bitmovin.android.exoplayer2.util.MimeTypes
import app.logging.Diagnostics as DiagnosticsUtils
import download.state.VersionedItem
import downloads.ManifestDownloadAsset as AudioDownloadAsset
import downloads.DownloadTracks
import downloads.FormattedAsset
import downloads.StateDownloadAsset as MuxedDownloadAsset
import downloads.ProgressiveDownloadAsset as SubtitleDownloadAsset
import extensions.encode
import extensions.toTracks
import media.parcel.MediaSourceConfig
import streamkeys.TrackStreamKey

class OfflineDownloadHandler(config: MediaSourceConfig, downloadType: String?, context: Context, callback: WarningCallback?) : OfflineDownloader(config, downloadType, context, getMimeType(config.sourceConfig), callback) {
    /**
     * Created on first use by getKeyManager; as a public mutable field it can be null or replaced
     * from outside.
     */
    @JvmField
    var keyManager: DownloadStateTracker? = null


    override fun initialize() {
    }

    /**
     * Adds one id for each stream key marked for deletion to the base ids; like
     * getDownloadRequests, it uses getStreamKeyId, so the ids line up with those requests.
     */
    override fun getDownloadIds(offlineCatalog: OfflineCatalog): List<String> {
        val deleteMediaTracks = offlineCatalog.toTracks().filterByType(OfflineAction.Delete)
        val idList = super.getDownloadIds(offlineCatalog).toMutableList()
        deleteMediaTracks.forEach { stream ->
            idList.add(getStreamKeyId(stream))
        }
        return idList

    }

    override fun getDownloadRequests(offlineCatalog: OfflineCatalog): List<DownloadRequest> {
        val downloadMediaTracks = offlineCatalog.toTracks().filterByType(OfflineAction.Download)
        val requests = super.getDownloadRequests(offlineCatalog).toMutableList()
        // Encoded once and attached as data to every per-stream request.
        val serializedInfo = content.encode()
        // Each stream key gets its own request id, so each is downloaded and removed as a separate
        // Download.
        downloadMediaTracks.forEach { stream ->
            val request = DownloadRequest.Builder(getStreamKeyId(stream), sourceUri)
                .setMimeType(downloadType)
                .setStreamKeys(listOf(stream))
                .setData(serializedInfo)
                .build()
            requests.add(request)
        }
        return requests

    }

    override fun createDownloadHelper(dataSourceFactory: DataSource.a_3?, context: Context): DownloadHelper {
        val mediaItem = MediaItem.Builder()
            .setUri(sourceUri)
            .setMimeType(downloadType)
            .build()

        return DownloadHelper.forMediaItem(
            mediaItem,
            DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT,
            RendererFactory(context),
            dataSourceFactory
        )

    }

    /**
     * Keeps non-null items that updateTrackState does not handle (returns false) and whose item is
     * a StreamKey, decoding each version into a state; if two items share a key, associate keeps
     * the last one.
     */
    override fun applyTrackStates(states: Array<VersionedItem?>) {
        states.asSequence().filterNotNull()
            .filter { !updateTrackState(it) }
            .associate { (it.item as? StreamKey) to OfflineUtils.stateFromCode(it.version) }
            .filterKeys { it != null }
            .mapKeys { it.key as StreamKey }
            .forEach { (key, state) -> getKeyManager().setState(key, state) }
    }

    override fun onDownloadUpdated(download: Download) {
        super.onDownloadUpdated(download)
        val message = "Download changed for ${download.request.id} to ${download.state}"
        DiagnosticsUtils.log(message)
        logger.info(message)

        // True when any per-stream state changed (adaptive types) or updateDownloadState reports a
        // change (WebVTT); other MIME types never start polling.
        var shouldStartJob = when (download.request.mimeType) {
            MimeTypes.APPLICATION_MPD, MimeTypes.APPLICATION_M3U8, MimeTypes.APPLICATION_SS -> {
                // A request with no stream keys covers the whole item, so the key of every indexed
                // track is updated; getIndex throws here if the handler is not prepared.
                val streams = download.request.streamKeys.toMutableList().ifEmpty { getIndex().toTracks().map { (it as FormattedAsset).format }.toMutableList() }
                var anyStreamChanged = false
                streams.forEach { stream ->
                    val oldState = getKeyManager().getState(stream)
                    // The new state comes from the old state and the Download state; any
                    // difference counts as a change.
                    val state = OfflineUtils.nextDownloadState(oldState, download.state)
                    anyStreamChanged = anyStreamChanged || (oldState != state)
                    getKeyManager().setState(stream, state)
                }
                anyStreamChanged
            }
            MimeTypes.TEXT_VTT -> updateDownloadState(download)
            else -> false
        }
        if (!shouldStartJob) return

        // A completed download does not restart polling, even when a state changed.
        if (download.state != Download.STATE_COMPLETED) {
            startTrackingJob()
        }
    }

    override fun onDownloadRemoved(download: Download) {
        val message = "Download ${download.request.id} removed"
        DiagnosticsUtils.log(message)
        logger.info(message)

        super.onDownloadRemoved(download)

        val shouldResume = when (download.request.mimeType) {
            MimeTypes.APPLICATION_MPD, MimeTypes.APPLICATION_M3U8, MimeTypes.APPLICATION_SS -> {
                val streams = download.request.streamKeys
                // No stream keys means the whole item was removed: all tracked states are cleared
                // and the item becomes NotDownloaded, which always counts as a change.
                if (streams.isEmpty()) {
                    (getKeyManager().store as MutableMap<*, *>).clear()
                    downloadState = OfflineState.NotDownloaded
                    true
                } else {
                    // Read before the reset below, because after it every listed key is
                    // NotDownloaded and no change could be seen.
                    val anyStateChanged = streams.map { stream ->
                        getKeyManager().getState(stream)
                    }.any { it != OfflineState.NotDownloaded }
                    streams.forEach { stream ->
                        getKeyManager().setState(stream, OfflineState.NotDownloaded)
                    }
                    anyStateChanged
                }
            }
            // WebVTT has one item-level state, so only its own transition counts.
            MimeTypes.TEXT_VTT -> {
                val oldState = downloadState
                downloadState = OfflineState.NotDownloaded
                oldState != downloadState
            }
            else -> false
        }

        if (!shouldResume) return

        // Restart the job while downloads are still active, otherwise reset it
        val hasActiveDownloads = synchronized(trackStateCache) { trackStateCache.activeIds.size > 0 }
        // Checked under the cache lock that startTrackingJob also takes.
        if (hasActiveDownloads) {
            startTrackingJob()
        } else {
            resetTrackingJob()
        }
    }

    /**
     * Drops all per-key states once the base release is done.
     */
    override fun release() {
        super.release()
        (getKeyManager().store as MutableMap<*, *>).clear()
    }

    override fun getIndex(): DownloadTracks {
        check(prepared) { "DownloadHandler not prepared" }
        val mediaItemStatus = getOfflineStatus()
        val trackGroupArray = downloadHelper.getTrackGroups(0)
        // With no track groups, a single entry is returned, whose state is stored under
        // StreamKey(0, 0, 0).
        if (trackGroupArray === TrackGroupArray.EMPTY) {
            return OfflineUtils.createDownloadEntry(getKeyManager().getState(StreamKey(0, 0, 0)), mediaItemStatus)
        }
        // Same lock as selectFormats, which locks this again; JVM monitors are reentrant, so this
        // does not deadlock.
        synchronized(this) {
            val audioTracks = mutableListOf<Any>()
            val subtitleTracks = mutableListOf<Any>()
            val muxedTracks = mutableListOf<Any>()

            selectFormats(trackGroupArray).forEach { (stream, format) ->
                val state = getKeyManager().getState(stream)
                // selectFormats has already dropped other track types; video formats become muxed
                // assets.
                when (format.getTrackType()) {
                    C.TRACK_TYPE_TEXT -> {
                        subtitleTracks.add(SubtitleDownloadAsset(format.id, format.bitrate, format.sampleMimeType, format.label, format.language, stream, state))
                    }
                    C.TRACK_TYPE_AUDIO -> {
                        audioTracks.add(AudioDownloadAsset(format.id, format.bitrate, format.sampleMimeType, format.label, format.language, stream, state))
                    }
                    C.TRACK_TYPE_VIDEO -> {
                        muxedTracks.add(MuxedDownloadAsset(format.id, format.bitrate, format.sampleMimeType, format.label, format.language, stream, state))
                    }
                }
            }
            return DownloadTracks(muxedTracks, audioTracks, subtitleTracks, mediaItemStatus)
        }
    }

    /**
     * Calls findStreamKey once per format, so the helper's selection ends on the last format it
     * resolved.
     */
    fun selectFormats(trackGroups: TrackGroupArray): Map<TrackStreamKey, Format> {
        synchronized(this) {
            val formats = mutableMapOf<TrackStreamKey, Format>()
            for (trackGroupIndex in 0 until trackGroups.length) {
                val group = trackGroups[trackGroupIndex]
                for (formatIndex in 0 until group.length) {
                    val format = group.getFormat(formatIndex)
                    val trackType = format.getTrackType()
                    // Skips TRACK_TYPE_UNKNOWN and any type other than text, audio or video.
                    if (trackType !in trackTypes) continue
                    // A format without a stream key is skipped; the key takes the group and stream
                    // index from the resolved StreamKey.
                    val key = synchronized(this) {
                        downloadHelper.findStreamKey(group, formatIndex)?.let {
                            TrackStreamKey(it.groupIndex, it.streamIndex, format.getTrackType())
                        }
                    } ?: continue
                    val existing = formats[key]
                    when {
                        existing == null -> {
                            // First format found for this stream key.
                            formats[key] = format
                        }
                        else -> {
                            // Replace a text format, or an audio format with a video format.
                            val existingType = existing.getTrackType()
                            // && binds before ||: a text format that is already stored is replaced
                            // by any later one, a stored audio format only by video, and a stored
                            // video format is kept.
                            if (existingType == C.TRACK_TYPE_TEXT || existingType == C.TRACK_TYPE_AUDIO && trackType == C.TRACK_TYPE_VIDEO) {
                                formats[key] = format
                            }
                        }
                    }
                }
            }
            return formats
        }
    }

    /** Polls the progress of the content's downloads again while they run. */
    private fun startTrackingJob() {
        synchronized(trackStateCache) {
            // polling is set before updateProgress runs, with both under the cache lock.
            trackStateCache.polling = true
            trackStateCache.updateProgress()
        }
    }

    /**
     * Later calls return the same tracker unless keyManager is reassigned.
     */
    fun getKeyManager(): DownloadStateTracker {
        if (keyManager == null) {
            keyManager = DownloadStateTracker()
        }
        return keyManager as DownloadStateTracker
    }
}
