// Stand-in for the sign-in library's ID token verifier (com.auth0.android.provider.IdTokenVerifier)
// under an invented name: validate is verify with the signature checked. Hands on to the real
// verifier with real options; the options take the package-private signature verifier, so they
// are made through their public constructor by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package auth

import com.auth0.android.provider.IdTokenVerificationOptions
import com.auth0.android.provider.IdTokenVerifier
import com.auth0.android.request.internal.Jwt

class IdTokenValidator {
    fun validate(token: Jwt, params: IdTokenValidationParams) {
        val options = IdTokenVerificationOptions::class.java.constructors
            .first { it.parameterCount == 3 }
            .newInstance(params.issuer, params.audience, params.tokens.verifier) as IdTokenVerificationOptions
        options.maxAge = params.maxAge
        options.clockSkew = params.leeway
        options.nonce = params.nonce
        options.clock = params.issuedAt
        options.organization = params.organization
        IdTokenVerifier().verify(token, options, true)
    }
}
