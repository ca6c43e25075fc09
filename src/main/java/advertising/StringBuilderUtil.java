/*
 * Appends a double and then a closing character, and returns the builder's whole string.
 */
package advertising;

public final class StringBuilderUtil {
    public static String appendDoubleWithChar(StringBuilder sb, double d, char c) {
        sb.append(d).append(c);
        return sb.toString();
    }
}
