// Stand-in for Kotlin's Lazy (kotlin.Lazy) under a second obfuscated name; extends the real
// interface.
package zp;

public interface j_2<T> extends kotlin.Lazy<T> {
}
