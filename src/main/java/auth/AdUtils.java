/*
 * Static helpers that forward to the Kotlin standard library, kotlinx.coroutines and
 * java.util.Collections, plus a range check and an accessor for the quality of an audio selection.
 * Nothing is stored between calls.
 */
package auth;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.selection.AudioSelection;
import audio.quality.AudioQuality;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * List, coroutine-context and selection helpers shared across the player. The list and
 * coroutine helpers hand on to the Kotlin standard library and kotlinx.coroutines.
 */
public final class AdUtils {

    private AdUtils() {
    }

    /** A read-only list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A list view backed by the array. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        // Writes through this list change the array, and changes to the array show in the list.
        // toList, by contrast, copies the elements.
        return ArraysKt.asList(elements);
    }

    /** A new list holding a copy of the array's elements. */
    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        // Returns an immutable one-element list, on which add and set throw
        // UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    /** Index of the last element, -1 for an empty list. */
    public static int getLastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * Checks that fromIndex..toIndex is a valid range of a collection of size elements.
     */
    public static void checkRange(int size, int fromIndex, int toIndex) {
        // The checks run in this order. So fromIndex 3 with toIndex 1 on size 5 gives
        // IllegalArgumentException even though both indices lie inside. toIndex may equal size:
        // 0..5 on size 5 passes, and fromIndex equal to toIndex is an empty range that also
        // passes.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than zero.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** Thrown when a running index passes Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Throws CancellationException once the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        // Does nothing while the job is active. A context without a job is left to
        // kotlinx.coroutines to handle.
        JobKt.ensureActive(context);
    }

    /** Cancels the context's job and its children; cause may be null. */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** The quality of an audio selection. */
    public static AudioQuality toAudioQuality(AudioSelection selection) {
        // Only reads the field. A null selection throws NullPointerException here.
        return selection.quality;
    }
}
