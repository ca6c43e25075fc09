// Stand-in for Kotlin's JVM string extensions (kotlin.text.StringsKt) under an invented name, with
// the members the files call; each hands on to the real function.
package strings;

import kotlin.text.StringsKt;

public final class StringsJvmKt {
    private StringsJvmKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
