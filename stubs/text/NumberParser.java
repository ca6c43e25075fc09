// Stand-in for Kotlin's string-to-number conversion toDoubleOrNull (kotlin.text.StringsKt) under
// an invented name; hands on to the real function.
package text;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    public static Double parseDouble(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
