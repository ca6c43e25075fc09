package app.measurement;

/**
 * The scope flag reads run in; suppliers touch it before reading a flag.
 */
public final class FlagScope {
}
