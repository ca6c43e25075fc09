package player.exception

/**
 * Thrown by the store when a state of the same class is already registered under the same id.
 */
class StateAlreadyExistsException(state: Any, stateId: String?) :
    IllegalStateException("A state of type ${state::class.simpleName} with id $stateId already exists")
