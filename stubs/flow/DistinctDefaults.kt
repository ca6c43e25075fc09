// Stand-in for the coroutines library's defaults of distinctUntilChanged (the private
// defaultKeySelector and defaultAreEquivalent of kotlinx.coroutines.flow's Distinct.kt) under an
// invented name. The real values are private, so these are the same two functions: the value is
// its own key, and keys are equivalent when equal.
package flow

object DistinctDefaults {
    @JvmField
    val defaultKeySelector: (Any?) -> Any? = { it }

    @JvmField
    val defaultAreEquivalent: (Any?, Any?) -> Boolean = { old, new -> old == new }
}
