// Stand-in for OkHttp's RealWebSocket (okhttp3.internal.ws.RealWebSocket) under an obfuscated
// name; c_2 is the client side's Streams. Its streams hand on to a real RealWebSocket.Streams over
// the same source and sink, closed through c_2's close.
package zr

import java.io.Closeable
import okhttp3.internal.ws.RealWebSocket
import okio.BufferedSink
import okio.BufferedSource

class d_2 private constructor() {
    abstract class c_2(source: BufferedSource, sink: BufferedSink) : Closeable {
        val streams: RealWebSocket.Streams = object : RealWebSocket.Streams(true, source, sink) {
            override fun close() = this@c_2.close()
        }
    }
}
