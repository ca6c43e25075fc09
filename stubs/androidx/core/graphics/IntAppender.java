// Stand-in for an outlined data-class toString tail the build placed under androidx.core.graphics
// (no androidx class of that name); hands on to StringBuilder.
package androidx.core.graphics;

public final class IntAppender {
    private IntAppender() {
    }

    /** Appends value and end, then returns the text. */
    public static String appendIntWithChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
