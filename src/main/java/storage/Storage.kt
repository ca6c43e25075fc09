package storage

import app.dashthumbnail.DashThumbnailResult
import app.schedule.Resolution
import l2.b_2 as BaseUrl
import l2.c_2 as DashManifest

/**
 * Translates the thumbnail track of a DASH manifest into the thumbnail shown at a position.
 */
interface Storage {
    /**
     * periodIndex counts from the window's first period; position is in seconds. selectBaseUrl
     * picks the base URL the thumbnail URL is resolved against.
     */
    fun translate(
        manifest: DashManifest,
        periodIndex: Int,
        position: Double,
        resolution: Resolution,
        selectBaseUrl: (List<BaseUrl>) -> String?,
    ): DashThumbnailResult
}
