// Stand-in for Kotlin's lazy factory (kotlin.LazyKt) under its obfuscated name: d is lazy, handing
// on to the real one and giving the result under zp.j_2, the Lazy name the callers cast to.
package fi;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h0_2 {
    private h0_2() {
    }

    /** lazy(initializer). */
    public static <T> zp.j_2<T> d(Function0<? extends T> initializer) {
        kotlin.Lazy<T> real = LazyKt.lazy(initializer);
        return new zp.j_2<T>() {
            @Override
            public T getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }
        };
    }
}
