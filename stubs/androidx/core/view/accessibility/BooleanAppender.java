// Stand-in for an outlined data-class toString tail the build placed under
// androidx.core.view.accessibility (no androidx class of that name); hands on to StringBuilder.
package androidx.core.view.accessibility;

public final class BooleanAppender {
    private BooleanAppender() {
    }

    /** Appends value and end, then returns the text. */
    public static String appendBooleanWithChar(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
