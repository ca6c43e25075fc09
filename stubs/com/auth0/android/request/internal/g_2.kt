// Stand-in for the sign-in library's GsonAdapter (com.auth0.android.request.internal.GsonAdapter)
// under an obfuscated name: made from a type token and a Gson, a is the Gson type adapter it reads
// with. Hands on to Gson's adapter for the type.
package com.auth0.android.request.internal

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class g_2<T>(typeToken: TypeToken<T>, gson: Gson) {
    @JvmField
    val a: TypeAdapter<T> = gson.getAdapter(typeToken)
}
