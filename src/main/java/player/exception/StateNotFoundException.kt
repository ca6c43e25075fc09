package player.exception

import kotlin.reflect.KClass

/**
 * Thrown by the store when no state of the given class is registered under the given id.
 */
class StateNotFoundException(stateClass: KClass<*>, stateId: String?) :
    IllegalStateException("No state of type ${stateClass.simpleName} with id $stateId found")
