/*
 * Sits between fetching credentials and checking the ID token. A failed fetch is passed straight
 * to the wrapped callback. A successful fetch builds IdTokenValidationParams from the AuthClient's
 * issuer, client id and leeway, and from its max_age, nonce and organization parameters. It then
 * runs IdTokenValidator and reports null on success, or the caught TokenValidationException on
 * failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package auth

import android.text.TextUtils

import com.auth0.android.Auth0Exception
import com.auth0.android.provider.TokenValidationException
import com.auth0.android.request.internal.Jwt

import com.auth0.android.callback.Callback

import java.util.Date

/**
 * Called when the user Credentials has been fetched. Validates the ID token against the client's
 * request parameters and reports the outcome to the wrapped callback.
 */
class IdTokenValidationCallback(
    @JvmField val callback: Callback<Void?, Auth0Exception>,
    @JvmField val authClient: AuthClient,
    @JvmField val idToken: Jwt
) : Callback<AuthTokens, TokenValidationException> {
    override fun onFailure(error: TokenValidationException) {
        callback.onFailure(error)
    }

    override fun onSuccess(userCredentials: AuthTokens) {
        val params = IdTokenValidationParams(authClient.issuer!!, authClient.apiClient.account.clientId, userCredentials)
        val maxAge: String? = authClient.parameters["max_age"] as String?

        if (!TextUtils.isEmpty(maxAge)) {
            // A missing or empty max_age leaves maxAge unset, and "300" becomes 300. Text that is
            // not an integer makes toInt throw NumberFormatException, which the catch below does
            // not handle.
            params.maxAge = maxAge!!.toInt()
        }
        params.leeway = authClient.leeway
        params.nonce = authClient.parameters["nonce"] as String?
        params.issuedAt = Date(System.currentTimeMillis())
        params.organization = authClient.parameters["organization"] as String?
        try {
            IdTokenValidator().validate(idToken, params)
            callback.onSuccess(null)
        } catch (e: TokenValidationException) {
            callback.onFailure(e)
        }
    }

}
