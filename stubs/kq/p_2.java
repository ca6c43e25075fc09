// Stand-in for Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under its
// obfuscated name; extends the real interface, and the Function stand-in (zp.c_2) its callers hand
// it on as.
package kq;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, zp.c_2<R> {
}
