package support

import coroutines.CoroutineScope

/**
 * Supplies a coroutine scope for an optional name and may return null.
 */
interface ConfigProvider {
    fun getContext(name: String?): CoroutineScope?
}
