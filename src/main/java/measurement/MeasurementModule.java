package measurement;

/**
 * Module of the ads player's graph from which its measurement service is provided. It keeps no
 * state; its factory only checks that it was given.
 */
public final class MeasurementModule {
}
