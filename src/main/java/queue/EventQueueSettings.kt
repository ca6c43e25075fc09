package queue

/**
 * Limits of the analytics event queue: events with a higher sequence number are dropped.
 */
class EventQueueSettings(val maxSequenceNumber: Int)
