/*
 * Holds a single static logger, keyed to CastPlayer, that SeekTask writes warnings to.
 */
package casting;

public final class CastLogger {
    public static final ls.b_2 logger = ls.c_2.d(CastPlayer.class);
}
