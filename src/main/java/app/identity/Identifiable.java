/*
 * Declares a single accessor for an object's string identifier.
 */
package app.identity;

public interface Identifiable {
    String getId();
}
