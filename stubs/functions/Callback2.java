// Stand-in for Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under an
// invented name; extends the real interface.
package functions;

public interface Callback2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
