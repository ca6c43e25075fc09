// Stand-in for the sign-in library's password strength error parser
// (com.auth0.android.authentication.PasswordStrengthErrorParser, package-private there) under an
// invented name: description is the text it makes of a password-strength rejection. Hands on to
// the real parser, reached by its real names.
package errors

class PasswordErrorDetails(description: Map<*, *>) {
    @JvmField
    val description: Any?

    init {
        val parserClass = Class.forName("com.auth0.android.authentication.PasswordStrengthErrorParser")
        val constructor = parserClass.getDeclaredConstructor(Map::class.java)
        constructor.isAccessible = true
        val parser = constructor.newInstance(description)
        val getter = parserClass.getDeclaredMethod("getDescription")
        getter.isAccessible = true
        this.description = getter.invoke(parser)
    }
}
