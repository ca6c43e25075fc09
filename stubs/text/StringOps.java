// Stand-in for Kotlin's string extensions (kotlin.text.StringsKt) under an invented name, with the
// members the files call; each hands on to the real function. normalize is removeSurrounding of
// double quotes, as the callers read quoted playlist attribute values. indexOf and split take the
// default-arguments mask their callers pass (a set bit means that argument takes its default).
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static String normalize(String value) {
        return StringsKt.removeSurrounding(value, "\"");
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** substringAfter: the whole text when the delimiter is missing. */
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** indexOf(text, string, startIndex, ignoreCase); mask bits: 2 startIndex (0), 4 ignoreCase (false). */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** split(text, delimiters); mask bits: 2 ignoreCase (false), 4 limit (0). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
