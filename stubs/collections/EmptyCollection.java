// Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under an invented name that the
// callers also use as a type, so it is a list of its own: every read hands on to the real
// EmptyList.INSTANCE.
package collections;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.collections.EmptyList;

public final class EmptyCollection extends AbstractList<Object> implements RandomAccess {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    private EmptyCollection() {
    }

    @Override
    public Object get(int index) {
        return EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return EmptyList.INSTANCE.size();
    }
}
