/*
 * Maps any input string to "?", the same placeholder pruneEvents writes once per bound id.
 */
package app.eventstore

object ReplacementMapper : Function1<String, String> {
    override fun invoke(stringId: String): String = ("?")
}
