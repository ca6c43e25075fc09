// Stand-in for Dagger's Factory (dagger.internal.Factory) under its obfuscated name; extends the
// real interface.
package qp;

public interface b_2<T> extends dagger.internal.Factory<T> {
}
