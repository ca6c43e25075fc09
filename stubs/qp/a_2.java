// Stand-in for Dagger's DoubleCheck (dagger.internal.DoubleCheck) under its obfuscated name: a is
// provider(delegate), which hands on to the real one.
package qp;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class a_2 {
    private a_2() {
    }

    /** A provider that builds the delegate's value once and then returns that same value. */
    public static <T> Provider<T> a(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
