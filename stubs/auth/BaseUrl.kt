// Stand-in for the sign-in library's browser tab options
// (com.auth0.android.provider.CustomTabsOptions) under an invented name; Builder().config is
// newBuilder().build(). Hands on to the real options it holds.
package auth

import com.auth0.android.provider.CustomTabsOptions

class BaseUrl(@JvmField val config: CustomTabsOptions) {
    class Builder {
        @JvmField
        val config: CustomTabsOptions = CustomTabsOptions.newBuilder().build()
    }
}
