// Stand-in for Kotlin's Charsets object under the name this package gives it (DEFAULT is its
// UTF-8 charset, the default of Kotlin's string conversions). It hands on to
// kotlin.text.Charsets.
package app.textcodec;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Encodings() {
    }
}
