// Stand-in for the Kotlin standard library's exception helpers under the name the project's files
// use. Hands on to kotlin.ExceptionsKt.addSuppressed.
package app.misc;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** Adds the suppressed throwable to the thrown one. */
    public static void addSuppressed(Throwable thrown, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(thrown, suppressed);
    }
}
