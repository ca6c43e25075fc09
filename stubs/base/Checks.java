// Stand-in for the media engine's Assertions under a second name (the first is util.Checks): the
// null check with a message that its callers use; hands on to util.Checks.
package base;

public final class Checks {
    private Checks() {
    }

    /** Returns the reference; throws IllegalStateException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return util.Checks.checkNotNull(reference, errorMessage);
    }
}
