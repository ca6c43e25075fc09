// Stand-in for the media engine's Assertions, under the name this package gives it: the null
// check its callers use. It decodes and renders nothing.
package util;

public final class Checks {
    private Checks() {
    }

    /** Returns the reference; throws IllegalStateException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // Throws IllegalStateException, where the engine's Assertions.checkNotNull throws
            // NullPointerException.
            throw new IllegalStateException();
        }
        return reference;
    }

    /** Returns the reference; throws IllegalStateException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
