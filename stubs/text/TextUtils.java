// Stand-in for Kotlin's substringAfter (kotlin.text.StringsKt) under an invented name; hands on to
// the real one, giving the whole text when the delimiter is missing.
package text;

import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
