package auth

import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials

import com.auth0.android.callback.Callback

/**
 * Called once the ID token check has finished; hands the Credentials to the client's callback,
 * or reports a failed verification.
 */
class VerifiedCredentialsCallback(
    @JvmField val authClient: AuthClient,
    @JvmField val credentials: Credentials
) : Callback<Void?, Auth0Exception> {
    override fun onFailure(error: Auth0Exception) {
        // The verification error becomes the cause, so the client's callback always receives an
        // AuthenticationException.
        val cause =
            AuthenticationException("Could not verify the ID token", error)
        authClient.callback.onFailure(cause)
    }

    override fun onSuccess(payload: Void?) {
        authClient.callback.onSuccess(credentials)
    }
}
