/*
 * Wires up an l_2 at construction time from auth0.d and an AuthenticationErrorMapper, whose
 * adapter reads error bodies as Map<String, Any> with the shared Gson from h_2. It then stores
 * auth0.c.b under the Auth0-Client key of the new object's c map.
 */
package auth2

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.request.internal.g_2
import com.auth0.android.request.internal.h_2
import com.auth0.android.request.internal.l_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import x.a_2

class AuthenticationClient(private val auth0: a_2) {
    private val gson: Gson
    private val authClient: l_2<AuthenticationException>

    init {
        val networkingClient = this.auth0.d
        this.gson = h_2.b
        val gsonAdapter = object : TypeToken<Map<String, Any>>() {}
        authClient = l_2(networkingClient, AuthenticationErrorMapper(g_2<Map<String, Any>>(gsonAdapter, gson)))
        authClient.c["Auth0-Client"] = this.auth0.c.b
    }
}
