/*
 * Sits in front of another EventStore and drops events whose sequence number exceeds the
 * configured maximum. It also drops ad events for the last impression dropped that way, while
 * reads and clear pass straight through.
 */
package events

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData
import queue.EventQueueSettings

class EventFilter(private val config: EventQueueSettings, private val next: EventStore) : EventStore {
    private var lastImpressionId: String? = null

    override fun addEvent(eventData: EventData) {
        if (eventData.sequenceNumber > config.maxSequenceNumber) {
            lastImpressionId = eventData.impressionId
            return
        }
        next.addEvent(eventData)
    }

    override fun getLastEvent(): EventData = next.getLastEvent()

    override fun addAdEvent(adEventData: AdEventData) {
        // Only the latest dropped impression is remembered, and clear() keeps it. Before any drop
        // it is null, so ad events with a null videoImpressionId are skipped too.
        if (lastImpressionId == adEventData.videoImpressionId) {
            return
        }
        next.addAdEvent(adEventData)
    }

    override fun getLastAdEvent(): AdEventData = next.getLastAdEvent()

    override fun clear() {
        next.clear()
    }
}
