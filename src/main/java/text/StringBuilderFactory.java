/*
 * Two equivalent static entry points, each returning a new StringBuilder that already holds the
 * given prefix.
 */
package text;

/**
 * Starts the builders that the toString methods of the value classes fill, each with the class
 * name and its first field label already in place.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder create(String prefix) {
        StringBuilder builder = new StringBuilder();
        // A null prefix appends the text "null".
        builder.append(prefix);
        return builder;
    }

    /**
     * Same as create.
     */
    public static StringBuilder newBuilder(String prefix) {
        return create(prefix);
    }
}
