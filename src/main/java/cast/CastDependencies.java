package cast;

/**
 * Module of the player-wide graph used when casting is not set up: its cast session connector,
 * cast availability and remote volume service are all null, which the player checks at each use.
 * It keeps no state; its factories only check that it was given.
 */
public final class CastDependencies {
}
