// Stand-in for an outlined string concatenation the build placed under androidx.fragment.app (no
// androidx class); hands on to StringBuilder.
package androidx.fragment.app;

public final class a_2 {
    private a_2() {
    }

    /** The four parts joined in order. */
    public static String a(String first, String second, String third, String fourth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }
}
