/*
 * Read side of the event store, giving the latest recorded event and ad event.
 */
package events

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData

interface EventSource {
    fun getLastEvent(): EventData

    fun getLastAdEvent(): AdEventData
}
