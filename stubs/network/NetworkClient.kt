// Stand-in for the sign-in library's account (com.auth0.android.Auth0) under an invented name: the
// client id and domain the sign-in builders are made for. Extends the real Auth0.
package network

import com.auth0.android.Auth0

open class NetworkClient(clientId: String, domain: String) : Auth0(clientId, domain)
