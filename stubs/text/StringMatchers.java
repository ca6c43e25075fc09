// Stand-in for Kotlin's startsWith (kotlin.text.StringsKt) under an invented name; hands on to the
// real one.
package text;

import kotlin.text.StringsKt;

public final class StringMatchers {
    private StringMatchers() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
