// Stand-in for Kotlin's Lazy (kotlin.Lazy) under an invented name. The files make their lazies as
// this type and keep them under the other names they give Lazy (zp.e_2, zp.j_2, core.LazyValue,
// app.core.LazyValue), so it extends all of those; each is the real interface.
package lazy;

public interface LazyValue<T> extends kotlin.Lazy<T>, zp.e_2<T>, zp.j_2<T>, core.LazyValue<T>, app.core.LazyValue<T> {
}
