package player.state

/** An observable state value; the player's states hold their values in [ObservableState]s. */
typealias RxState<T> = ObservableState<T>

/** A state value that starts at an initial value and is changed through update. */
typealias MutableRxState<T> = StateHolder<T>
