// Stand-in for an outlined string concatenation the build placed under androidx.appcompat.view
// (no androidx class); hands on to StringBuilder.
package androidx.appcompat.view;

public final class a_2 {
    private a_2() {
    }

    /** first followed by second. */
    public static String a(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
