/*
 * Receiving end of a Flow, taking each value through a suspending emit.
 */
package flow

interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
