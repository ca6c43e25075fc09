/*
 * Declares a lookup that returns a coroutine scope for an optional name.
 */
package support

import kotlinx.coroutines.CoroutineScope


interface ConfigProvider {
    fun getContext(name: String?): CoroutineScope?
}
