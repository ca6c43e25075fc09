// Stand-in for Kotlin's collection extensions (kotlin.collections.CollectionsKt) under an invented
// name: plus hands on to the real CollectionsKt.plus.
package collections;

import java.util.Collection;
import java.util.List;

public final class RemoteAudioProcessor {
    private RemoteAudioProcessor() {
    }

    /** The elements of first followed by those of second. */
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
