/*
 * Reports whether something is enabled; a feature's config type must implement it.
 */
package app.feature

interface Switchable {
    val enabled: Boolean
}
