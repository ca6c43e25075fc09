// Stand-in for the coroutines library's state-flow slot sentinels (the NONE symbol private to
// StateFlow.kt) under an invented name: NONE marks a claimed slot that has seen no value yet. The
// library's own is private, so this is a symbol of the library's Symbol class with the same name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package states

import kotlinx.coroutines.internal.Symbol

object StateSymbols {
    /**
     * Never identical to the library's own NONE.
     */
    @JvmField
    val NONE: Any = Symbol("NONE")
}
