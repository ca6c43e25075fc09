/*
 * Builds a Cast load request from a queue of sources and sends it through the session's remote
 * media client. load() first cancels any pending request held in loader.state. It then rebuilds
 * the queue only when preload is set or the local queue differs from the receiver's. preload()
 * turns each source into a MediaQueueItem with metadata, DRM and request options as JSON custom
 * data, plus subtitle tracks, then stores the pending request in loader.state. LoadResultCallback
 * clears that state when the request settles and reports the outcome through the loader's event
 * emitter.
 */
package casting

import android.net.Uri
import android.util.Base64

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueData
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.images.WebImage

import ads.event.PlaybackEvent
import app.cast.MediaInfoConfig
import app.cast.queue.RemoteMediaQueue
import app.drm.ClearKeyConfig
import app.drm.toJsonElement
import app.drm2.ContentProtectionSystem
import app.error.PlaybackError
import app.media.drm.CafDrmConfig
import app.media.drm.CafSourceOptions
import app.media.drm.MediaInfoCustomData
import app.media.model.MediaTrackRole
import app.schedule.MimeTypes
import app.schedule.SubtitleUtils
import app.serialization.castJson
import media.MediaConstants

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

import org.json.JSONObject

internal class LoadMediaQueueCoroutine(
    private val loader: CastMediaLoader,
    private val session: CastSession,
    private val preload: Boolean,
    private val queueBuilder: MediaQueue,
    private val startIndex: Int,
    private val playbackRate: Double,
    private val autoplay: Boolean,
    private val startTime: Double?
    ) {

    /**
     * The pending request is cancelled before the client check, so a call on a session without a
     * remote media client still leaves loader.state null.
     */
    suspend fun load() {
        if (loader.state != null) {
            loader.state?.cancel()
            loader.state = null
        }
        val client = session.remoteMediaClient ?: return

        // Comparing against the receiver's live queue skips reloading an identical queue, and
        // preload forces the reload regardless.
        if (preload || !queueBuilder.isMediaQueueEqual(DefaultMediaQueueWrapper(RemoteMediaQueue(client.mediaQueue), loader.scopeProvider))) {
            preload(client)
        }
    }

    private fun preload(remoteMediaClient: RemoteMediaClient) {
        val request = MediaLoadRequestData.Builder()

        val queueDataBuilder = MediaQueueData.Builder()
        // Each source is converted by sourceMapper together with the queue's remoteControlConfig,
        // and the result supplies both the source fields and the credential flags used below.
        val queueItems = queueBuilder.items.map { source ->
            val config = queueBuilder.sourceMapper.toCastConfig(
                source.sourceConfig,
                queueBuilder.remoteControlConfig
            )
            val remoteControlConfig = config.remoteControlConfig
            val mediaInfoConfig = remoteControlConfig.onConfigureMediaInfo?.mediaInfoConfig ?: MediaInfoConfig()
            val sourceConfig = config.sourceConfig
            val metadata = MediaMetadata(
                when (mediaInfoConfig.mediaType) {
                    2 -> MediaMetadata.MEDIA_TYPE_MOVIE
                    3 -> MediaMetadata.MEDIA_TYPE_TV_SHOW
                    4 -> MediaMetadata.MEDIA_TYPE_MUSIC_TRACK
                    else -> MediaMetadata.MEDIA_TYPE_GENERIC
                }
            )
            metadata.putString("title", sourceConfig.title ?: "")
            metadata.putString("description", sourceConfig.subtitle ?: "")

            sourceConfig.posterUrl?.let { url ->
                metadata.addImage(WebImage(Uri.parse(url), 0, 0))
            }

            // The source URL serves as both content ID and content URL, and the MIME type is
            // derived from the whole source config.
            val mediaInfoBuilder = MediaInfo.Builder(sourceConfig.url)
                .setContentUrl(sourceConfig.url)
                .setStreamType(MediaInfo.STREAM_TYPE_NONE)
                .setContentType(MimeTypes.getMimeType(sourceConfig))
                .setMetadata(metadata)

            val drmConfig = sourceConfig.drmConfig
            // Unprotected sources pass a null DRM config into MediaInfoCustomData.
            val cafDrmConfig = if (drmConfig != null) {
                val withCredentials = remoteControlConfig.sendDrmLicenseRequestsWithCredentials
                // Any UUID other than these three throws, and because this runs inside the map,
                // the whole queue load is aborted.
                val system = when (drmConfig.uuid) {
                    MediaConstants.WIDEVINE_UUID -> ContentProtectionSystem.Widevine
                    MediaConstants.CLEARKEY_UUID -> ContentProtectionSystem.Clearkey
                    MediaConstants.PLAYREADY_UUID -> ContentProtectionSystem.Playready
                    else -> throw IllegalArgumentException("Unknown DRM system: ${drmConfig.uuid}")
                }
                // ClearKey configs ignore licenseUrl and send their key entries instead, encoded
                // as URL-safe base64 without padding or line wraps.
                val licenseUrl = if (drmConfig is ClearKeyConfig) {
                    // Clear keys are handed to the receiver inline as a base64 encoded JSON data URI
                    val keysJson = buildJsonObject {
                        putJsonArray("keys") {
                            for (entry in drmConfig.entries) {
                                add(entry.toJsonElement(""))
                            }
                        }
                    }
                    "data:application/json;base64," + Base64.encodeToString(
                        keysJson.toString().toByteArray(Charsets.UTF_8),
                        Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
                    )
                } else {
                    drmConfig.licenseUrl ?: ""
                }
                // Null header names are dropped and null values become empty strings, so no nulls
                // are passed on, and missing headers give an empty map.
                val headers = drmConfig.httpHeaders
                    ?.filterKeys { it != null }
                    ?.mapValues { it.value ?: "" }
                    ?: emptyMap()
                CafDrmConfig(system, licenseUrl, headers, withCredentials)
            } else {
                null
            }
            // The custom data is serialized with castJson and reparsed into a JSONObject, because
            // setCustomData takes org.json rather than kotlinx types.
            val customData = MediaInfoCustomData(
                cafDrmConfig,
                sourceConfig.headers,
                CafSourceOptions(
                    remoteControlConfig.sendManifestRequestsWithCredentials,
                    remoteControlConfig.sendSegmentRequestsWithCredentials
                )
            )
            val json = castJson()
            mediaInfoBuilder.setCustomData(JSONObject(json.encodeToString(customData)))

            // Track IDs are list positions starting at 0, so three subtitle tracks get IDs 0, 1
            // and 2.
            mediaInfoBuilder.setMediaTracks(sourceConfig.subtitleTracks.mapIndexed { index, track ->
                val trackBuilder = MediaTrack.Builder(index.toLong(), MediaTrack.TYPE_TEXT)
                    .setName(track.label)
                    .setSubtype(1)
                    .setContentId(track.url)
                    .setLanguage(track.language)

                // A forced track gains forced_subtitle only if it lacks it, so the role is never
                // duplicated; for example, [main] with isForced becomes [main, forced_subtitle].
                val roles = if (track.isForced && track.roles.none { it.value == "forced_subtitle" }) {
                    track.roles + MediaTrackRole("", "forced_subtitle", null)
                } else {
                    track.roles
                }
                // Only the listed role values pass through unchanged, and any other value, such as
                // karaoke, is dropped.
                trackBuilder.setRoles(roles.mapNotNull { role ->
                    when (role.value) {
                        "main" -> "main"
                        "alternate" -> "alternate"
                        "supplementary" -> "supplementary"
                        "commentary" -> "commentary"
                        "dub" -> "dub"
                        "emergency" -> "emergency"
                        "caption" -> "caption"
                        "subtitle" -> "subtitle"
                        "sign" -> "sign"
                        "description" -> "description"
                        "forced_subtitle" -> "forced_subtitle"
                        else -> null
                    }
                })
                    .setContentType(track.mimeType ?: SubtitleUtils.getSubtitleMimeType(track.url))
                    .build()
            })
            val mediaInfo = mediaInfoBuilder.build()
            // Each item autoplays within the queue, separately from the request-level autoplay
            // flag set below.
            MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .build()
        }
        queueDataBuilder.setItems(queueItems)
        queueDataBuilder.setStartIndex(startIndex)
        request.setQueueData(queueDataBuilder.build())
        request.setPlaybackRate(playbackRate)
        request.setAutoplay(autoplay)
        // The start time is converted from seconds to milliseconds only when given, and null
        // leaves the current time unset.
        startTime?.let {
            request.setCurrentTime(SubtitleUtils.secondsToMillis(it))
        }

        // Storing the pending request in loader.state lets a later load() cancel it.
        val remoteLoadRequest = remoteMediaClient.load(request.build())
        remoteLoadRequest.setResultCallback(LoadResultCallback<RemoteMediaClient.MediaChannelResult>(loader))
        loader.state = remoteLoadRequest
    }

    /**
     * Reports a media error as a RemotePlaybackFailed warning, and any other result as an info
     * event carrying the status.
     */
    class LoadResultCallback<R : Result>(private val loader: CastMediaLoader) : ResultCallback<Result> {
        override fun onResult(result: Result) {
            val loadResult = result as RemoteMediaClient.MediaChannelResult
            // A cancelled result leaves loader.state alone, since load() has already cleared it
            // and may have stored a newer request that clearing here would wipe.
            if (loadResult.status.statusCode != CommonStatusCodes.CANCELED) {
                loader.state = null
            }

            val error = loadResult.mediaError
            if (error != null) {
                val status = loadResult.status
                val type = error.type
                val reason = error.reason
                val detailedErrorCode = error.detailedErrorCode
                loader.eventEmitter.emit(
                    PlaybackEvent.Warning(
                        PlaybackError.RemotePlaybackFailed,
                        """
        A media error occurred when loading the stream on the connected cast-compatible device:
        Cast Status: $status
        Reason: $reason
        Type: $type
        Detailed error code: $detailedErrorCode

        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.
        """.trimIndent()
                    )
                )
            } else {
                // Without a media error, even a non-success status is reported only as info.
                loader.eventEmitter.emit(
                    PlaybackEvent.Info(
                        "Loading the stream on the connected cast-compatible device resulted in cast status ${loadResult.status}. See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details. "
                    )
                )
            }
        }
    }

}
