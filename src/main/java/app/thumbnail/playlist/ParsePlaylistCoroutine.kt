package app.thumbnail.playlist

import androidx.core.net.toUri
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Loads the playlist of every stream of an image media playlist, parses the loaded
 * playlists and returns a thumbnail track for each one that was loaded and parsed.
 */
internal suspend fun parsePlaylistCoroutine(
    source: thumbnail.MediaPlaylist.ImageMediaPlaylist,
    parserRef: ParserDependencies
): List<thumbnail.ThumbnailTrack> {
    // Stream URIs that are relative are resolved against the directory of the image media
    // playlist's base URI.
    val directory = source.baseUri.toUri().getDirectory()
    
    // awaitAll returns results in the order of source.playlists, so zip pairs each loaded body
    // with its own stream.
    return source.playlists
        .map { stream ->
            val segmentUri = stream.uri.toUri().resolveIfNeeded(directory).toString()
            
            // Load thumb playlist - coroutine-based, no callbacks
            withContext(parserRef.scopeProvider.dispatchers().loadContext) {
                async {
                    when (val loadResult = parserRef.loader.load(segmentUri)) {
                        is thumbnail.ThumbnailLoaderResult.Success -> loadResult.data
                        is thumbnail.ThumbnailLoaderResult.Failure -> {
                            // A failed load is reported and becomes null, so only that stream is
                            // dropped and the others still load.
                            parserRef.deficiencyService.report(loadResult.warning)
                            null
                        }
                    }
                }
            }
        }
        .awaitAll()
        .zip(source.playlists)
        .mapNotNull { (bytes, stream) ->
            if (bytes == null) return@mapNotNull null
            
            val innerDirectory = stream.uri.toUri().getDirectory()
            // The parser gets the stream playlist's own directory, resolved against the base
            // directory.
            val resolvedUri = innerDirectory.resolveIfNeeded(directory)
            
            // Parse playlist - coroutine-based
            val parseResult = withContext(parserRef.scopeProvider.dispatchers().parseContext) {
                parseImageMediaPlaylistCoroutine(bytes, parserRef, stream.resolution, resolvedUri)
            }
            
            when (parseResult) {
                is ParseResult.Success -> {
                    thumbnail.ThumbnailTrack.AdaptiveThumbnailTrack(
                        parseResult.thumbnails,
                        stream.resolution
                    )
                }
                is ParseResult.Failure -> {
                    // Report via the deficiency service
                    parserRef.deficiencyService.report(parseResult.warning)
                    // Parse failures are reported and dropped, so the result may be shorter than
                    // source.playlists, or empty.
                    null
                }
            }
        }
}
