package measurement;

/**
 * Module of a player graph that synchronizes no clock: its clock source binding is absent (null).
 * It keeps no state; its provider only checks that it was given.
 */
public final class ClockSourceModule {
}
