// Stand-in for Kotlin's charsets (kotlin.text.Charsets) under its obfuscated name: b is UTF_8.
package tq;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset b = Charsets.UTF_8;

    private a_2() {
    }
}
