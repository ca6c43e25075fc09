// Stand-in for Kotlin's no-argument function type (kotlin.jvm.functions.Function0) under an
// obfuscated name; extends the real interface.
package app.functions;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
