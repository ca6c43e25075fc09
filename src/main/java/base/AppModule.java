package base;

/**
 * Module of the player-wide graph that turns the context into the main looper, its handler, the
 * shared preferences and the asset manager. It keeps no state; its factories only check that it
 * was given.
 */
public final class AppModule {
}
