/*
 * Outcome of loading one thumbnail: raw image bytes on success, or a player warning on failure.
 */
package thumbnail

import ads.event.PlayerEvent

sealed class ThumbnailLoaderResult {
    /**
     * ByteArray compares by identity, so equals, hashCode and toString work on the array content
     * instead; two results holding the same bytes are equal.
     */
    class Success(val data: ByteArray) : ThumbnailLoaderResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Success

            if (!data.contentEquals(other.data)) return false

            return true
        }

        override fun hashCode(): Int = data.contentHashCode()

        override fun toString(): String = "Success(data=${data.contentToString()})"
    }

    data class Failure(val warning: PlayerEvent.Warning) : ThumbnailLoaderResult()
}
