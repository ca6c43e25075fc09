// Stand-in for the sign-in library's signature verifier (com.auth0.android.provider.SignatureVerifier,
// package-private there) under an invented name: holds the real verifier, which IdTokenValidator
// hands on to the real ID token verification.
package auth

class AuthTokens(@JvmField val verifier: Any)
