// Stand-in for the sign-in library's OAuth manager (com.auth0.android.provider.OAuthManager) under
// an invented name: what the ID token check reads of it (the issuer, the account of its API client,
// the request parameters and the leeway) and the callback told the outcome. The real fields are
// private, so it holds them plainly; it signs no one in.
package auth

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

class AuthClient(
    @JvmField val issuer: String?,
    @JvmField val apiClient: ApiClient,
    @JvmField val parameters: Map<String, Any?>,
    @JvmField val leeway: Int?,
    @JvmField val callback: Callback<Credentials, AuthenticationException>
) {
    /** The API client's account. */
    class ApiClient(@JvmField val account: Auth0)
}
