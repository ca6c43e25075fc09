/*
 * Checks whether a remote cast queue holds the same items, in the same order, as a local playlist
 * by comparing each item's source URL with the remote item's content id.
 */
package casting

import app.cast.RemoteControlConfig
import app.player2.Playable
import app.schedule.HandlerUtils

internal class MediaQueue(
        val items: List<Playable>,
        val remoteControlConfig: RemoteControlConfig,
        val sourceMapper: HandlerUtils,
) {
    suspend fun isMediaQueueEqual(mediaQueue: ItemLoader): Boolean {
        // The argument must be a DefaultMediaQueueWrapper or the cast throws, and use closes it on
        // every exit, including the early returns.
        val wrapper = mediaQueue as DefaultMediaQueueWrapper
        wrapper.use {
            // A length mismatch returns false before any item is fetched.
            if (wrapper.size != items.size) return false
            val contents = items.map { CastConfig(it.sourceConfig, remoteControlConfig) }
            contents
                    .withIndex()
                    .forEach { (index, content) ->
                        val item = wrapper.getItemAtIndex(index)
                        val config = item?.media ?: return false
                        // A missing content id counts as an empty string, so it matches only an
                        // empty URL.
                        if (content.sourceConfig.url != (config.contentId ?: "")) {
                            return false
                        }
                    }
        }
        return true
    }
}
