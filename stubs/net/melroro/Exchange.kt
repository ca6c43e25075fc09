// Stand-in for OkHttp's Exchange (okhttp3.internal.connection.Exchange), which the connection
// helpers in this package name: one request/response exchange, recording when its bodies end.
package net.melroro

import java.io.IOException

class Exchange {
    var requestDone = false
    var responseDone = false
    var failure: IOException? = null

    fun bodyComplete(responseDone: Boolean, requestDone: Boolean, e: IOException?) {
        // Only sets flags, while OkHttp's Exchange also notifies its call.
        if (responseDone) this.responseDone = true
        if (requestDone) this.requestDone = true
        if (e != null) failure = e
    }
}
