/*
 * Property reference that gives TimeChangeTracker the DelegatingPlayer's callbacks set, read anew
 * on each get so later additions and removals are seen.
 */
package player;

import lq.m_2;

public final class CallbacksGetter extends m_2 {
    public CallbacksGetter(Object delegatingPlayer) {
        super(delegatingPlayer, DelegatingPlayer.class, "videoAdPlayerCallbacks", "getVideoAdPlayerCallbacks()Ljava/util/Set;");
    }

    @Override
    public final Object get() {
        return ((DelegatingPlayer) this.receiver).callbacks;
    }
}
