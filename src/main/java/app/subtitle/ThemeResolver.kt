/*
 * Turns a WebVTT thumbnail playlist into at most one thumbnail track. The loader fetches the bytes
 * by url, and CueParser parses them together with that url. Both failure paths send a warning
 * through the report listener and return an empty list.
 */
package app.subtitle

import ads.event.PlayerEvent
import app.error.MediaError2
import app.errors.ReportListener
import java.io.IOException
import thumbnail.MediaPlaylist
import thumbnail.ThumbnailLoader
import thumbnail.ThumbnailLoaderResult
import thumbnail.ThumbnailTrack

/**
 * Loads a WebVTT thumbnail track by its url and parses its cues into one single-quality thumbnail
 * track. A failed load or parse is reported as a warning and yields no track.
 */
class ThemeResolver(
    private val loader: ThumbnailLoader,
    private val cueParser: CueParser,
    private val deficiencyService: ReportListener
) {
    suspend fun parse(playlist: MediaPlaylist.WebVtt): List<ThumbnailTrack> {
        // A failed load returns before any parsing and passes on the loader's own warning
        // unchanged.
        val bytes = when (val loadResult = loader.load(playlist.url)) {
            is ThumbnailLoaderResult.Success -> loadResult.data
            is ThumbnailLoaderResult.Failure -> {
                deficiencyService.emitWarningEvent(loadResult.warning)
                return emptyList()
            }
        }
        // Only an IOException from parsing is caught. Any other exception from parse reaches the
        // caller.
        return try {
            listOf(ThumbnailTrack.SingleQualityThumbnailTrack(cueParser.parse(bytes, playlist.url)))
        } catch (e: IOException) {
            deficiencyService.emitWarningEvent(
                PlayerEvent.Warning(MediaError2.ThumbnailParsingFailed, "Could not parse thumbnail track")
            )
            emptyList()
        }
    }
}
