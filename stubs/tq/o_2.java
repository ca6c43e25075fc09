// Stand-in for Kotlin's string extensions (kotlin.text.StringsKt) under an obfuscated name: C is
// equals ignoring case, D is isBlank, F is replace of every occurrence.
package tq;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    public static boolean C(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static boolean D(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String F(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
