/*
 * Holds a shared nullable PreferenceScreen slot and two mutable settings holders built around a
 * NetworkClient. Each holder starts with a BaseUrl made from a fresh BaseUrl.Builder config and
 * with the scheme "https". Every other field starts null, false or empty.
 */
package auth

import java.util.LinkedHashMap

import network.NetworkClient

object AuthApiRegistry {
    @JvmField
    var instance: PreferenceScreen? = null

    @JvmField
    val TAG: String? = AuthApiRegistry::class.simpleName

    class UrlBuilder constructor(
        @JvmField val httpClient: NetworkClient
    ) {
        @JvmField var domain: String? = null
        @JvmField var baseUrl: BaseUrl = BaseUrl(BaseUrl.Builder().config)
        @JvmField var scheme: String = "https"
        @JvmField var pinned: Boolean = false

    }

    class RequestBuilder constructor(
        @JvmField val httpClient: NetworkClient
    ) {
        @JvmField var baseUrl: BaseUrl = BaseUrl(BaseUrl.Builder().config)

        @JvmField var tenant: String? = null

        /**
         * Both maps are LinkedHashMaps, so their entries keep the order in which they were put.
         */
        @JvmField val queryParams = LinkedHashMap<String, String>()
        @JvmField val headers = LinkedHashMap<String, String>()

        @JvmField var maxAge : Int? = null

        @JvmField var scheme: String = "https"

        @JvmField var encodedUserInfo: String? = null
    }
}
