// Stand-in for Kotlin's lazy of mode NONE (kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, ...))
// under an invented name: no locking, for use from one thread. It is the LazyValue stand-in
// wrapping the real lazy and handing on to it.
package lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazyValue<T> implements LazyValue<T> {
    private final kotlin.Lazy<T> lazy;

    public UnsafeLazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
