// Stand-in for the ASCII helper of the collections library the media engine bundles (Guava's
// Ascii), under its short name. It hands on to com.google.common.base.Ascii.
package ab;

import com.google.common.base.Ascii;

public final class f_2 {
    private f_2() {
    }

    /** The string with ASCII upper-case letters made lower-case. */
    public static String h(String string) {
        return Ascii.toLowerCase(string);
    }
}
