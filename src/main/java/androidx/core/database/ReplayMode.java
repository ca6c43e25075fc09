/*
 * Converts between the int replay modes and their names, so a mode can be stored or passed as text
 * and read back.
 */
package androidx.core.database;

/**
 * The playlist's replay mode, kept as an int: 1 plays the playlist once, 2 repeats all of it.
 * 0 stands for no mode.
 */
public final class ReplayMode {
    public static final int OFF = 1;
    public static final int REPEAT_ALL = 2;

    public static String nameOf(int mode) {
        switch (mode) {
            case OFF:
                return "OFF";
            case REPEAT_ALL:
                return "REPEAT_ALL";
            default:
                // 0 and any other unlisted value end here; describe is the way to name 0.
                throw new NullPointerException();
        }
    }

    public static String describe(int mode) {
        return mode == 0 ? "null" : nameOf(mode);
    }

    public static int valueOf(String name) {
        if ("OFF".equals(name)) {
            return OFF;
        }
        if ("REPEAT_ALL".equals(name)) {
            return REPEAT_ALL;
        }
        // A null name also ends here, since equals is called on the literals.
        throw new IllegalArgumentException("No replay mode " + name);
    }
}
