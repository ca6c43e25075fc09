// Stand-in for the analytics collector's player event record (a library no registry here
// serves): holds the fields the event store reads. Hands on to nothing; plain state.
package com.bitmovin.analytics.data

class EventData(var impressionId: String, var sequenceNumber: Int)
