// Stand-in for the sign-in library's account (com.auth0.android.Auth0) under an obfuscated name:
// d is getNetworkingClient, c the user agent whose b is its header value (getValue). Extends the
// real Auth0.
package x

import com.auth0.android.Auth0
import com.auth0.android.request.NetworkingClient
import com.auth0.android.util.Auth0UserAgent

open class a_2(clientId: String, domain: String) : Auth0(clientId, domain) {
    val d: NetworkingClient
        get() = networkingClient

    val c: UserAgent
        get() = UserAgent(auth0UserAgent)

    /** The user agent; b is its header value. */
    class UserAgent(@JvmField val agent: Auth0UserAgent) {
        val b: String
            get() = agent.value
    }
}
