/*
 * A static helper that appends to the builder it is given.
 */
package util;

/**
 * Ends the toString of a value class: appends the last field's value and the closing character.
 */
public final class ListFormat {

    private ListFormat() {
    }

    /**
     * For example, a builder holding "Size(w=1, h=" with value 2 and ')' returns "Size(w=1, h=2)".
     */
    public static String finish(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
