// Stand-in for Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under an invented
// name; checkNotNull(value, name) is checkNotNullParameter, and each hands on to the real one.
package app.misc;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
