// Stand-in for Dagger's Factory (dagger.internal.Factory) under an invented name; extends the real
// interface.
package inject;

public interface ProviderFactory<T> extends dagger.internal.Factory<T> {
}
