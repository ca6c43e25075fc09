// Stand-in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under an
// invented name; extends the real interface.
package app.functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
