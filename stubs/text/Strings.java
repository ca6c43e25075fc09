// Stand-in for Kotlin's string replace (kotlin.text.StringsKt.replace) under an invented name:
// every occurrence, case-sensitive; hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
