/*
 * Loads each stream's image playlist on the default dispatcher, then parses each loaded playlist
 * on the main dispatcher into an adaptive thumbnail track. Load and parse failures are reported as
 * warnings to the deficiency service and that stream is dropped, so the result can be shorter than
 * the input list.
 */
package app.thumbnail.playlist

import androidx.core.net.toUri
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the playlist of every stream of an image media playlist, parses the loaded
 * playlists and returns a thumbnail track for each one that was loaded and parsed.
 */
internal suspend fun parsePlaylistCoroutine(
    source: thumbnail.MediaPlaylist.ImageMediaPlaylist,
    parserRef: ParserDependencies
): List<thumbnail.ThumbnailTrack> {
    // Stream URIs are resolved against the directory of the source's base URI.
    val directory = ThumbnailUrisKt.getDirectory(source.baseUri.toUri())
    
    return source.playlists
        .map { stream ->
            val segmentUri = ThumbnailUrisKt.resolveUri(stream.uri.toUri(), directory).toString()
            
            // Load thumb playlist - coroutine-based, no callbacks
            withContext(parserRef.scopeProvider.settings.defaultDispatcher) {
                async {
                    // A failed load yields null in the list instead of throwing, keeping positions
                    // aligned with source.playlists for the zip below.
                    when (val loadResult = parserRef.loader.load(segmentUri)) {
                        is thumbnail.ThumbnailLoaderResult.Success -> loadResult.data
                        is thumbnail.ThumbnailLoaderResult.Failure -> {
                            parserRef.deficiencyService.emitWarningEvent(loadResult.warning)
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
            
            val innerDirectory = ThumbnailUrisKt.getDirectory(stream.uri.toUri())
            // Gives the parser a base for that playlist's own relative entries: the stream's
            // directory resolved against the source directory.
            val resolvedUri = ThumbnailUrisKt.resolveUri(innerDirectory, directory)
            
            // Parse playlist - coroutine-based
            @Suppress("UNCHECKED_CAST")
            val parseResult = withContext(parserRef.scopeProvider.settings.mainDispatcher, ParseImageMediaPlaylistCoroutine(bytes, parserRef, stream.resolution, resolvedUri, null) as suspend CoroutineScope.() -> ParseResult)
            
            // Success becomes a track carrying the stream's resolution; any other result is
            // treated as a Failure.
            when (parseResult) {
                is ParseResult.Success -> {
                    thumbnail.ThumbnailTrack.AdaptiveThumbnailTrack(
                        parseResult.thumbnails,
                        stream.resolution
                    )
                }
                else -> {
                    // Report via the deficiency service
                    parserRef.deficiencyService.emitWarningEvent((parseResult as ParseResult.Failure).warning)
                    null
                }
            }
        }
}
