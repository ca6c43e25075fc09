/*
 * Converts offline content to storable forms: a catalog is flattened into one track list, and a
 * content config becomes the bytes of its Android parcel.
 */
package extensions

import android.os.Parcel
import app.offline.OfflineCatalog
import app.offline.OfflineTrack
import media.parcel.MediaSourceConfig

/** Every track of the catalog: the video tracks, then the audio tracks, then the text tracks. */
fun OfflineCatalog.toTracks(): List<OfflineTrack> =
    (offlineTracks + metadataTracks + offlineItems).map { it as OfflineTrack }

/**
 * The stored form of the content, which OfflineRequestKt.deserializeOfflineContent reads back: the
 * bytes of its parcel. (The JSON surrogate that OfflineContentDecoder.decode tries first has no
 * serializer, so that reader always falls through to the parcel.)
 */
fun MediaSourceConfig.encode(): ByteArray {
    val parcel = Parcel.obtain()
    try {
        writeToParcel(parcel, 0)
        return parcel.marshall()
    } finally {
        // Recycled in finally, so the pooled parcel goes back even when writing throws; marshall
        // has already returned its own byte array.
        parcel.recycle()
    }
}
