// Stand-in for the coroutines library's dispatcher holder (the kotlinx.coroutines.Dispatchers
// object) under an invented name: INSTANCE is the real Dispatchers.INSTANCE.
package coroutines;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    public static final Dispatchers INSTANCE = Dispatchers.INSTANCE;

    private DispatcherSet() {
    }
}
