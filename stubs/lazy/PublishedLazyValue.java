// Stand-in for Kotlin's lazy of mode PUBLICATION
// (kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ...)) under an invented name: racing first
// accesses may each run the initializer; the first value stored wins. It is the LazyValue stand-in
// wrapping the real lazy and handing on to it.
package lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class PublishedLazyValue<T> implements LazyValue<T> {
    private final kotlin.Lazy<T> lazy;

    public PublishedLazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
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
