/*
 * Single method; what dispose releases is up to each implementation.
 */
package app.lifecycle;

/**
 * A part that holds listeners, scopes or other resources until dispose releases them.
 */
public interface Disposable {
    void dispose();
}
