// Stand-in for the media engine's assertions (argument, state and null checks). It decodes and renders
// nothing; each check throws when its condition does not hold.
package f3;

public final class a_2 {
    private a_2() {}

    /** Checks an argument. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks a state. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Checks that a reference is not null and returns it. */
    public static <T> T g(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
