// Stand-in for an outlined data-class toString tail the build placed under
// androidx.concurrent.futures (no androidx class of that name); hands on to StringBuilder.
package androidx.concurrent.futures;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends value and end, then returns the text. */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
