/*
 * Sealed, so a when over a result covers both cases. ThumbnailResolverAdapter returns Success with
 * a null thumbnail when a period has none.
 */
package app.dashthumbnail

import app.thumbnail.Thumbnail

/**
 * Outcome of translating a DASH manifest's thumbnail track at a position: the thumbnail, or the
 * reason there is none.
 */
sealed class DashThumbnailResult {
    class Success(@JvmField val thumbnail: Thumbnail?) : DashThumbnailResult()

    class Failure(@JvmField val message: String?) : DashThumbnailResult()
}
