package app.media.model;

/**
 * Enumerates three matching levels: Strict, Loose and None.
 */
public enum MatchMode {
    Strict,
    Loose,
    None;

}
