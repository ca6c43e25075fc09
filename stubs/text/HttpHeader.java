// Stand-in for Kotlin's string extension startsWith (kotlin.text.StringsKt) under an invented
// name; hands on to the real function.
package text;

import kotlin.text.StringsKt;

public final class HttpHeader {
    private HttpHeader() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
