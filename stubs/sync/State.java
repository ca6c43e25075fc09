// Stand-in for the coroutines library's state marker (kotlinx.coroutines.internal.Symbol) under an
// invented name. Symbol is final, so this wraps a real Symbol of the same name.
package sync;

import kotlinx.coroutines.internal.Symbol;

public final class State {
    public final Symbol symbol;

    public State(String name) {
        symbol = new Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
