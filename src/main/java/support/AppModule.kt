package support

import com.google.android.gms.cast.MediaInfo

/**
 * Helpers for the media that the cast receiver plays.
 */
object AppModule {
    /**
     * Whether the media is a live stream; no media counts as not live.
     */
    @JvmStatic
    fun isLive(mediaInfo: MediaInfo?): Boolean = mediaInfo?.streamType == MediaInfo.STREAM_TYPE_LIVE
}
