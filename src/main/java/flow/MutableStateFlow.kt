/*
 * Shared flow that is also a collector and exposes a settable current value.
 */
package flow

interface MutableStateFlow<T> : ReadonlySharedFlow<T>, ReadableFlow<T>, FlowCollector<T> {
    var value: T
}
