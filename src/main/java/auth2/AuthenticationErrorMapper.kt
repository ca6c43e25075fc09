/*
 * Turns failed authentication responses into AuthenticationException values in three ways. A
 * thrown Throwable becomes a generic wrapped exception, and a plain-text body gets a fixed
 * internal code. A JSON body is read into a map whose error fields fill the exception, and
 * parseError may also log a configuration warning.
 */
package auth2

import android.util.Log
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.request.internal.g_2
import com.google.gson.stream.JsonReader
import errors.PasswordErrorDetails
import network.ResponseErrorMapper
import java.io.Reader

class AuthenticationErrorMapper(private val adapter: g_2<Map<String, Any>>) :
    ResponseErrorMapper<AuthenticationException> {
    override fun mapException(exception: Throwable): AuthenticationException {
        return AuthenticationException(
            "Something went wrong",
            Auth0Exception("Something went wrong", exception)
        )
    }

    /**
     * Headers are ignored; the raw body is kept as it is, paired with the fixed plain-text code.
     */
    override fun createError(content: String, headers: Map<String, Any>): AuthenticationException {
        val error = AuthenticationException()
        error.a = "a0.sdk.internal_error.plain"
        error.c = content
        return error
    }

    override fun parseError(reader: Reader): AuthenticationException {
        val content: Map<String, Any> = adapter.a.read(JsonReader(reader))
        val parsedPayload = AuthenticationException()
        parsedPayload.d = content
        // The code comes from error when that key exists and otherwise from code; a missing or
        // null value falls back to the unknown code. For example, {"code":"too_many_attempts"}
        // gives too_many_attempts and {} gives a0.sdk.internal_error.unknown.
        parsedPayload.a =
            if (!content.containsKey("error")) {
                content["code"] as String?
            } else {
                content["error"] as String?
            } ?: "a0.sdk.internal_error.unknown"
        // A description key takes precedence over error_description and skips the OIDC warning
        // check. A Map description sets c only for an invalid_password error named
        // PasswordStrengthError, and a description of any other type leaves c unset.
        if (content.containsKey("description")) {
            when (val description = content["description"]) {
                is String -> parsedPayload.c = description
                is Map<*, *> -> if ("invalid_password" == parsedPayload.a && "PasswordStrengthError" == parsedPayload.d!!["name"]) {
                    parsedPayload.c = PasswordErrorDetails(description).description as String
                }
            }
        } else {
            parsedPayload.c = content["error_description"] as String?
            if ("invalid_request" == parsedPayload.a()) {
                if ("OIDC conformant clients cannot use /oauth/access_token" == parsedPayload.b()
                    || "OIDC conformant clients cannot use /oauth/ro" == parsedPayload.b()
                ) {
                    Log.w(
                        AuthenticationClient::class.java.simpleName,
                        "Your Auth0 Application is configured as 'OIDC Conformant' but this instance it's not. To authenticate you will need to enable the flag by calling Auth0#setOIDCConformant(true) on the Auth0 instance you used in the setup."
                    )
                }
            }
        }
        return parsedPayload
    }
}
