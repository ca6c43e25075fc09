// Stand-in for Kotlin's Result.success (kotlin.Result) under an invented name. The real function is
// inline and Java cannot call it; as there, a success held as a plain value is the value itself,
// while a failure is a kotlin.Result.Failure.
package app.measurement;

public final class Results {
    private Results() {
    }

    public static Object success(Object value) {
        return value;
    }
}
