// Stand-in for the advertising id loader the IDFA module calls (outside code under an invented
// name): reads the advertising id and the limit-tracking flag on a worker thread. Hands on to
// Google Play services' AdvertisingIdClient.
package adinfo

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.concurrent.thread

object AdInfoLoader {
    class AdInfo(val id: String?, val isLimited: Boolean)

    /**
     * Calls back on the worker thread. Without Play services there is no id, and tracking counts as
     * limited.
     */
    fun fetch(context: Context, callback: (AdInfo) -> Unit) {
        thread(name = "AdInfoLoader") {
            val adInfo = try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                AdInfo(info.id, info.isLimitAdTrackingEnabled)
            } catch (e: Exception) {
                AdInfo(null, true)
            }
            callback(adInfo)
        }
    }
}
