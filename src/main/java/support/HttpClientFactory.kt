/*
 * Picks an HttpClient by config type. Type 2 gets a builder with retryOnFailure off and a
 * 15-second connect timeout, and every other type gets a plain HttpClient().
 */
package support

import java.util.concurrent.TimeUnit

import settings.ClientConfig

import http.HttpClient

class HttpClientFactory {
    fun createHttpClient(config: ClientConfig): HttpClient {
        return if (config.type == 2) {
            val builder = HttpClient.Builder().apply {
                retryOnFailure = false
                connectTimeout(15L, TimeUnit.SECONDS)
            }
            HttpClient(builder)
        } else {
            HttpClient()
        }
    }
}
