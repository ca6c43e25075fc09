/*
 * Holds a finished HTTP response with its request, final URL, status, headers and raw body.
 * Equality, hashing and toString treat the body by content rather than by array identity.
 */
package network

import java.util.Arrays

class HttpResponse(
    val httpRequest: HttpRequest,
    val url: String,
    val status: Int,
    val headers: Map<String, String>,
    var body: ByteArray
) {

    /**
     * Responses are equal only when all five fields match and the bodies match byte by byte; since
     * body is a var, changing it changes both equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HttpResponse

        if (httpRequest != other.httpRequest) return false
        if (url != other.url) return false
        if (status != other.status) return false
        if (headers != other.headers) return false
        if (!body.contentEquals(other.body)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = httpRequest.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + status
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "HttpResponse(httpRequest=$httpRequest, url=$url, status=$status, headers=$headers, body=${body.contentToString()})"
    }
}
