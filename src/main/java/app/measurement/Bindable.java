/*
 * Single method returning an untyped Object, so callers get no type checking.
 */
package app.measurement;

/**
 * A value read on demand: every get reads the current value again.
 */
public interface Bindable {
    Object get();
}
