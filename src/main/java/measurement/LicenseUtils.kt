@file:JvmName("LicenseUtils")

package measurement

import app.drawable.CoroutineScopes
import app.measurement.AdItemStatusUtils
import media.parcel.MediaSourceConfig

/**
 * The key set id of the offline DRM license stored for the content; null when none is stored.
 */
fun getKeySetId(content: MediaSourceConfig): ByteArray? =
    CoroutineScopes.openDrmStore(AdItemStatusUtils.licenseLocation(content)).load()
