/*
 * Single-method callback contract for receiving EventData objects one at a time.
 */
package analytics2

import com.bitmovin.analytics.data.EventData

interface EventDataListener {
    fun handleEvent(eventData: EventData)
}
