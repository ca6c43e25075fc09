// Stand-in for Kotlin's Result (kotlin.Result) under the name the files import. The callers hold a
// result as a plain value; this reads it as the real class stores a failure
// (kotlin.Result.Failure).
package base;

public final class Result {
    private Result() {
    }

    /** exceptionOrNull: the failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
