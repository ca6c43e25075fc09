/*
 * Static helpers: two map between int codes and names, and one appends four strings to a builder
 * in order.
 */
package androidx.room;

import java.util.Objects;

public final class d_2 {
    public static String a(int i2) {
        // Only 1 and 2 map to names; any other code reaches throw null and raises a
        // NullPointerException.
        if (i2 == 1) {
            return "BASE";
        }
        if (i2 == 2) {
            return "REALTIME";
        }
        throw null;
    }

    public static int c(String str) {
        Objects.requireNonNull(str, "Name is null");
        // Matching is exact and case-sensitive, so "Normal" falls through to the exception, whose
        // message ends with the given name.
        if (str.equals("normal")) {
            return 1;
        }
        if (str.equals("none")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.horcrux.svg.TextProperties.FontVariantLigatures.".concat(str));
    }

    public static void b(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }
}
