// Stand-in for Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter)
// under an invented name; hands on to the real one.
package androidx.appcompat.widget;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
