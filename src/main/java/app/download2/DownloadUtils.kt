/*
 * Download helpers that infer a Format's track type, find the stream key a DownloadHelper gives
 * one format of a track group, and turn pending offline track actions into stream keys.
 * findStreamKey replaces the helper's period 0 track selections as it works, so any earlier
 * selection is lost.
 */
package app.download2

import app.offline.OfflineAction
import app.offline.OfflineTrack
import com.bitmovin.android.exoplayer2.C
import com.bitmovin.android.exoplayer2.Format
import com.bitmovin.android.exoplayer2.offline.DownloadHelper
import com.bitmovin.android.exoplayer2.offline.StreamKey
import com.bitmovin.android.exoplayer2.source.TrackGroup
import com.bitmovin.android.exoplayer2.trackselection.DefaultTrackSelector
import com.bitmovin.android.exoplayer2.util.MimeTypes
import app.logging.Diagnostics as DiagnosticsUtils
import downloads.FormattedAsset
import org.slf4j.LoggerFactory.getLogger

val logger = getLogger(OfflineDownloadHandler::class.java)

val trackTypes = listOf(C.TRACK_TYPE_TEXT, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_VIDEO)

fun Format.getTrackType(): Int {
    val mimeType = sampleMimeType
    return when {
        mimeType != null -> MimeTypes.getTrackType(mimeType)
        // With no sample MIME type, a known width and height imply video; for example, 1280x720
        // with a null MIME type gives TRACK_TYPE_VIDEO.
        width != Format.NO_VALUE && height != Format.NO_VALUE -> C.TRACK_TYPE_VIDEO
        else -> C.TRACK_TYPE_UNKNOWN
    }
}

fun DownloadHelper.findStreamKey(
    trackGroup: TrackGroup,
    formatIndex: Int
): StreamKey? {
    val mappedTrackInfo = getMappedTrackInfo(0)

    for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
        // INDEX_UNSET means this renderer does not map the group; the loop stops at the first
        // renderer that does.
        val trackGroupIndex = getMappedTrackInfo(0).getTrackGroups(rendererIndex).indexOf(trackGroup)
        if (trackGroupIndex == C.INDEX_UNSET) continue

        // Select only this format on its renderer to obtain its stream key
        clearTrackSelections(0)
        addTrackSelectionForSingleRenderer(
            0,
            rendererIndex,
            DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT,
            listOf(DefaultTrackSelector.SelectionOverride(trackGroupIndex, formatIndex))
        )
        // Takes the first period 0 key from a request built from the single selection; null if the
        // request has none.
        return getDownloadRequest(null).streamKeys.find { it.periodIndex == 0 }
    }
    // Reached only when no renderer maps the group.
    val message = "Unable to retrieve valid stream key for ${trackGroup.getFormat(formatIndex)}."
    DiagnosticsUtils.log(message)
    logger.warn(message)
    return null
}

fun List<OfflineTrack>.filterByType(type: OfflineAction): List<StreamKey> {
    // Each track with a matching pending action must be a FormattedAsset, or the cast throws.
    return filter { it.pendingAction == type }.map { (it as FormattedAsset).format }.toMutableList()

}
