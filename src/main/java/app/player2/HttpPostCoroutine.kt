/*
 * Sends one POST request and turns the outcome into a Message2. A 2xx body becomes
 * ExplicitMessage, and any other status becomes DefaultMessage with the error-stream text and code
 * 0. An IOException, whether from opening the connection or from the exchange, becomes
 * DefaultMessage with null and code 1. Only the connect timeout is set, and only when
 * timeoutMillis is non-null.
 */
package app.player2

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class HttpPostCoroutine(
    private val url: URL,
    private val method: ContentType,
    private val body: String,
    private val timeoutMillis: Long?,
    private val headers: Map<String, String>,
) {

    fun post(): Message2

    {
        val connection = try {
            url.openConnection() as HttpURLConnection
        } catch (e: IOException) {
            return Message2.DefaultMessage(null, 1)
        }
        try {
            connection.requestMethod = "POST"
            timeoutMillis?.let {
                connection.connectTimeout = it.toInt()
            }
            HttpUtils.applyHeaders(connection, this.method, this.headers)
            connection.doOutput = true
            // Only Json writes the body; any other content type sends the request without one.
            when (this.method) {
                ContentType.Json -> {
                    HttpUtils.writeBody(connection, this.body)
                }
                else -> {}
            }

            val responseCode = connection.responseCode

            if (responseCode !in 200..299) {
                // errorStream can be null, which leaves the message null.
                val errorMessage = connection.errorStream?.let { errorStream ->
                    HttpUtils.readStream(errorStream)
                }
                return Message2.DefaultMessage(errorMessage, 0)
            }
            val responseBody = HttpUtils.readStream(connection.inputStream)
            return Message2.ExplicitMessage(responseBody)
        } catch (e: IOException) {
            return Message2.DefaultMessage(null, 1)
        } finally {
            connection.disconnect()
        }
    }
}
