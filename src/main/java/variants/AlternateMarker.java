/*
 * A tag type with no instances, since its only constructor is private.
 */
package variants;

/**
 * Selects a builder's second constructor; it carries nothing, so callers pass null.
 */
public final class AlternateMarker {
    private AlternateMarker() {
    }
}
