// Stand-in for the sign-in library's ID token verification options
// (com.auth0.android.provider.IdTokenVerificationOptions) under an invented name: issuer, audience
// and signature verifier, with maxAge, leeway (the clock skew), nonce, issuedAt (the clock) and
// organization. IdTokenValidator makes the real options from it.
package auth

import java.util.Date

class IdTokenValidationParams(
    @JvmField val issuer: String,
    @JvmField val audience: String,
    @JvmField val tokens: AuthTokens
) {
    @JvmField var maxAge: Int? = null
    @JvmField var leeway: Int? = null
    @JvmField var nonce: String? = null
    @JvmField var issuedAt: Date? = null
    @JvmField var organization: String? = null
}
