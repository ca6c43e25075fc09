// Stand-in for Kotlin's equality check (kotlin.jvm.internal.Intrinsics.areEqual) under an invented
// name; hands on to the real one.
package app.misc;

public final class EqualityUtil {
    private EqualityUtil() {
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
