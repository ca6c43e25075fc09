// Stand-in for the sign-in library's RequestFactory (com.auth0.android.request.internal.RequestFactory)
// under an obfuscated name: c is its base headers; a header put there is set on the real factory it
// wraps (setHeader).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.auth0.android.request.internal

import com.auth0.android.Auth0Exception
import com.auth0.android.request.ErrorAdapter
import com.auth0.android.request.NetworkingClient

class l_2<U : Auth0Exception>(client: NetworkingClient, errorAdapter: ErrorAdapter<U>) {
    private val factory: RequestFactory<U> = RequestFactory(client, errorAdapter)

    @JvmField
    val c: MutableMap<String, String> = object : LinkedHashMap<String, String>() {
        override fun put(key: String, value: String): String? {
            factory.setHeader(key, value)
            return super.put(key, value)
        }
    }
}
