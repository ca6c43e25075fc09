// Stand-in for the media engine's release check of the playback thread (whether it has released).
// It decodes and renders nothing; it reads the internal player's released flag.
package c1;

import java.util.function.Supplier;

public final class r0_2 implements Supplier<Boolean> {
    private final com.bitmovin.android.exoplayer2.m_2 internalPlayer;

    public r0_2(com.bitmovin.android.exoplayer2.m_2 internalPlayer, int kind) {
        this.internalPlayer = internalPlayer;
    }

    @Override
    public Boolean get() {
        return internalPlayer.A;
    }
}
