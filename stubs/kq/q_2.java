// Stand-in for Kotlin's three-argument function type (kotlin.jvm.functions.Function3) under its
// obfuscated name; extends the real interface.
package kq;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
