// Stand-in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under its
// obfuscated name; extends the real interface, so an l_2 is a Function1 wherever Kotlin takes one.
package kq;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
