// Stand-in for Dagger's InstanceFactory (dagger.internal.InstanceFactory) under its obfuscated
// name. The real class is final and its callers keep the result as this type, so this is a Factory
// wrapping the real InstanceFactory; a is create(instance).
package qp;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class c_2<T> implements Factory<T> {
    private final Factory<T> factory;

    private c_2(Factory<T> factory) {
        this.factory = factory;
    }

    /** create: rejects a null instance, as the real one does. */
    public static <T> Factory<T> a(T instance) {
        return new c_2<>(InstanceFactory.create(instance));
    }

    @Override
    public T get() {
        return factory.get();
    }
}
