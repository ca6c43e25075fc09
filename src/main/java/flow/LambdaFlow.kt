/*
 * Carries the suspend block that AbstractFlow.collect runs against its safe collector.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector

class LambdaFlow<T>(@JvmField val block: suspend (FlowCollector<T>) -> Unit) : AbstractFlow<T>() {
}
