// Stand-in for the coroutines library's flow sentinels (kotlinx.coroutines.flow.internal.NULL in
// NullSurrogate.kt) under an invented name: NULL_SURROGATE is the real NULL symbol, read through
// the library's internal name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package symbols

object Symbols {
    @JvmField
    val NULL_SURROGATE: Any = kotlinx.coroutines.flow.internal.NULL
}
