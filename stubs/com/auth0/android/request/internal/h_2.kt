// Stand-in for the sign-in library's GsonProvider (com.auth0.android.request.internal.GsonProvider)
// under an obfuscated name: b is its Gson. Hands on to the real provider's Gson.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.auth0.android.request.internal

import com.google.gson.Gson

object h_2 {
    @JvmField
    val b: Gson = GsonProvider.gson
}
