/*
 * Holds one shared integer constant, defaultValue, which a static initializer sets to 0 once.
 */
package app.config;

public final class Defaults {
    public static final int defaultValue;

    static {
        int i;
        i = 0;
        defaultValue = i;
    }
}
