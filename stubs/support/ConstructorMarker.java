// Stand-in for Kotlin's default-arguments marker (kotlin.jvm.internal.DefaultConstructorMarker)
// under an invented name. The real class is final and is never made; as there, the callers only
// name it as the last parameter of constructors that fill in defaults, and pass null.
package support;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
