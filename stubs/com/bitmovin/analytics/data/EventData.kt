// Stand-in for the analytics collector's player event record (a library no registry here
// serves): one sample of a session, the fields the event store and the backend read: the
// session's impression id and sequence number, who reports (key, domain, user agent), the state
// the sample closes, its wall time, the video time it covers and the source's metadata. Hands on
// to nothing; plain state.
package com.bitmovin.analytics.data

class EventData(var impressionId: String, var sequenceNumber: Int) {
    var key: String? = null
    var domain: String? = null
    var userAgent: String? = null
    var state: String? = null
    var time: Long = 0
    var duration: Long = 0
    var videoTimeStart: Long = 0
    var videoTimeEnd: Long = 0
    var videoDuration: Long = 0
    var videoTitle: Any? = null
    var videoId: Any? = null
    var cdnProvider: Any? = null
    var path: Any? = null
    var isLive: Any? = null
    var customData: Any? = null
}
