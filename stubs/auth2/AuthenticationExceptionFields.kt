// Stand-in for the sign-in library's AuthenticationException members under their obfuscated names
// (com.auth0.android.authentication.AuthenticationException): the no-argument constructor, a the
// code, c the description, d the values, a() getCode and b() getDescription. The real fields are
// private, so they are read and written by their real names.
package auth2

import com.auth0.android.authentication.AuthenticationException

fun AuthenticationException(): AuthenticationException = AuthenticationException(emptyMap<String, Any>())

private fun field(name: String) =
    AuthenticationException::class.java.getDeclaredField(name).apply { isAccessible = true }

var AuthenticationException.a: String?
    get() = field("code").get(this) as String?
    set(value) = field("code").set(this, value)

var AuthenticationException.c: String?
    get() = field("description").get(this) as String?
    set(value) = field("description").set(this, value)

@Suppress("UNCHECKED_CAST")
var AuthenticationException.d: Map<String, Any>?
    get() = field("values").get(this) as Map<String, Any>?
    set(value) = field("values").set(this, value)

fun AuthenticationException.a(): String = getCode()

fun AuthenticationException.b(): String = getDescription()
