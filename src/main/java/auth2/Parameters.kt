/*
 * Holds parameters in its own mutable copy of the given map; create() starts from an empty
 * insertion-ordered map.
 */
package auth2

class Parameters private constructor(params: Map<out Any?, Any?>) {
    private val values: MutableMap<Any?, Any?>

    init {
        values = params.toMutableMap()
    }

    companion object {
        fun create(): Parameters {
            return Parameters(LinkedHashMap<Any?, Any?>())
        }
    }

}
