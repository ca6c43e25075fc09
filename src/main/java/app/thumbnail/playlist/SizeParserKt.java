/*
 * String helpers for a thumbnail playlist. parseSize splits text such as 1920x1080 on "x", parses
 * each part as an int and turns the first two numbers into a Resolution. getOrThrow returns a
 * normalized map value, or throws the given exception unchecked. trimAfterColon returns the
 * trimmed text after the colon.
 */
package app.thumbnail.playlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.Resolution;


import text.StringOps;

import tuples.ValuePair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class SizeParserKt {
    public static final Resolution parseSize(String input) {
        Iterable iterable = splitDimensions(input);
        ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator partIterator = iterable.iterator();
        while (partIterator.hasNext()) {
            // Integer.parseInt throws NumberFormatException for any part that is not a plain
            // integer, for example the "1920 " left by "1920 x1080".
            numbers.add(Integer.valueOf(Integer.parseInt((String) partIterator.next())));
        }
        // pair every number with the one that follows it
        Iterator iterator = numbers.iterator();
        Iterable pairs;
        if (!iterator.hasNext()) {
            pairs = EmptyList.INSTANCE;
        } else {
            ArrayList pairList = new ArrayList();
            Object current = iterator.next();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // For 1920x1080 this builds the single pair (1920, 1080). Three numbers a, b, c
                // give (a, b) and (b, c), and only the first pair is used.
                pairList.add(new ValuePair(current, next));
                current = next;
            }
            pairs = pairList;
        }
        ArrayList resolutions = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (ValuePair pair : (Iterable<ValuePair>) pairs) {
            int width = ((Number) pair.first).intValue();
            int height = ((Number) pair.second).intValue();
            resolutions.add(new Resolution(width, height));
        }
        // first throws NoSuchElementException when there are no pairs, which happens when the
        // input holds only one number.
        return (Resolution) CollectionsKt.first(resolutions);
    }

    public static final String getOrThrow(Map<String, String> map, String key, Exception error) {
        String value = map.get(key);
        if (value != null) {
            return StringOps.normalize(value);
        }
        // sneakyThrow throws error unchanged, so even a checked exception escapes without a throws
        // clause; this throw statement never completes normally.
        throw SizeParserKt.<RuntimeException>sneakyThrow(error);
    }

    public static final String trimAfterColon(String input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return StringOps.trim(StringOps.substringAfter(input, ":")).toString();
    }

    public static final List<String> splitDimensions(String input) {
        return StringOps.split(input, new String[]{"x"}, 0, 6);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and never tested at run time, so the original throwable is
        // rethrown as it is.
        throw (T) thrown;
    }
}
