/*
 * Property reference that returns the DelegatingPlayer's duration as a boxed Double, read from the
 * wrapped player on each get for TimeChangeTracker.
 */
package player;

import lq.s_2;

public final class DurationGetter extends s_2 {
    public DurationGetter(Object delegatingPlayer) {
        super(delegatingPlayer, DelegatingPlayer.class, "duration", "getDuration()D", 0);
    }

    @Override
    public final Object get() {
        return Double.valueOf(((DelegatingPlayer) this.receiver).getDuration());
    }
}
