/*
 * A single-method functional interface for event notifications that take no arguments.
 */
package app.events

fun interface Callback {
    fun onEvent()
}
