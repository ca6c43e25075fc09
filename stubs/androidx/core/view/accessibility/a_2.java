// Stand-in for an outlined data-class toString tail the build placed under
// androidx.core.view.accessibility (no androidx class); hands on to StringBuilder.
package androidx.core.view.accessibility;

public final class a_2 {
    private a_2() {
    }

    /** Appends value and end, then returns the text. */
    public static String a(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
