// Stand-in for Kotlin's Result (kotlin.Result) under an invented name. The callers hold a result as
// a plain value; this reads it as the real class stores a failure (kotlin.Result.Failure).
package outcome;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** exceptionOrNull: the failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
