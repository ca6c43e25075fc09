/*
 * Write side of the event store, adding events and ad events or clearing them, on top of read
 * access.
 */
package events

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData

interface EventStore : EventSource {
    fun addEvent(eventData: EventData)

    fun addAdEvent(adEventData: AdEventData)

    fun clear()

}
