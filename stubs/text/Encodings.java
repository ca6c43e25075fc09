// Stand-in for Kotlin's Charsets object under the name this package gives it (charset is its
// UTF-8 charset). It hands on to kotlin.text.Charsets.
package text;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset charset = kotlin.text.Charsets.UTF_8;

    private Encodings() {
    }
}
