// Stand-in for Kotlin's lazy of mode SYNCHRONIZED
// (kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ...)) under an invented name: the first
// access is locked, so the initializer runs once. It is the LazyValue stand-in wrapping the real
// lazy and handing on to it.
package lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyValue<T> implements LazyValue<T> {
    private final kotlin.Lazy<T> lazy;

    public SynchronizedLazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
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
