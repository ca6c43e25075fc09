/*
 * Marker for shared flows that offer only the never-returning collect of ReadableFlow.
 */
package flow

interface ReadonlySharedFlow<T> : ReadableFlow<T>
