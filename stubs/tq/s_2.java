// Stand-in for Kotlin's char-sequence extensions (kotlin.text.StringsKt) under an obfuscated name:
// J is contains, S is lastIndexOf, b0 is split. S and b0 take the default-arguments mask their
// callers pass (a set bit means that argument takes its default).
package tq;

import java.util.List;
import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** lastIndexOf(text, string); mask bits: 2 startIndex, 4 ignoreCase, both taken as default. */
    public static int S(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** split(text, delimiters); mask bits: 2 ignoreCase (false), 4 limit (0). */
    public static List<String> b0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
