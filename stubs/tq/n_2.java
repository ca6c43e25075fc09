// Stand-in for Kotlin's number parsing (kotlin.text.StringsKt) under an obfuscated name: z is
// toIntOrNull, A is toLongOrNull.
package tq;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static Integer z(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long A(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
