// Stand-in for Kotlin's Lazy (kotlin.Lazy) under an invented name the files use; extends the real
// interface.
package app.core;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
