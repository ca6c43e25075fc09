// Stand-in for the argument assertion the callers make on array lengths under an invented name:
// checkArgument(false) throws IllegalArgumentException.
package app.misc;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
