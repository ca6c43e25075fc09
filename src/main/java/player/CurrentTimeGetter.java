/*
 * Property reference that returns the DelegatingPlayer's current playback time as a boxed Double,
 * read anew on each get for TimeChangeTracker.
 */
package player;

import lq.s_2;

public final class CurrentTimeGetter extends s_2 {
    public CurrentTimeGetter(Object delegatingPlayer) {
        super(delegatingPlayer, DelegatingPlayer.class, "currentTime", "getCurrentTime()D", 0);
    }

    @Override
    public final Object get() {
        return Double.valueOf(((DelegatingPlayer) this.receiver).getCurrentTime());
    }
}
