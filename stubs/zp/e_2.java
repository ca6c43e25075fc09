// Stand-in for Kotlin's Lazy (kotlin.Lazy) under its obfuscated name; extends the real interface.
package zp;

public interface e_2<T> extends kotlin.Lazy<T> {
}
