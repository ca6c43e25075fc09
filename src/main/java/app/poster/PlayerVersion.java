/*
 * Holds one deprecated constant with a version string.
 */
package app.poster;

@Deprecated
public final class PlayerVersion {
    @Deprecated
    public static final String VERSION = "3.44.0";
}
