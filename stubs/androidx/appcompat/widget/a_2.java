// Stand-in for outlined helpers the build placed under androidx.appcompat.widget (no androidx
// class): c starts a StringBuilder with a char, d is the non-null check of an enum parameter
// held as its 1-based ordinal (0 standing for null). Hands on to StringBuilder.
package androidx.appcompat.widget;

public final class a_2 {
    private a_2() {
    }

    /** A new builder holding first. */
    public static StringBuilder c(char first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }

    /** Throws when the enum parameter name is null (ordinal 0). */
    public static void d(int ordinal, String name) {
        if (ordinal == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
