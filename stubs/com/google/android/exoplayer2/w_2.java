// Stand-in for the second media engine copy's player interface under its short name, as the
// merged classes name it. It decodes and renders nothing; it extends the engine stand-in's
// real-named Player. Its listener c_2 hands the short-named callback on to the real-named one.
package com.google.android.exoplayer2;

import com.bitmovin.android.exoplayer2.MediaMetadata;
import com.bitmovin.android.exoplayer2.Player;

public interface w_2 extends Player {

    /** Listener of player events. */
    interface c_2 extends Player.Listener {
        /** The media metadata changed; handed on to the real-named callback. */
        default void T(r_2 mediaMetadata) {
            e0((MediaMetadata) mediaMetadata);
        }

        /** The player error changed (null when cleared); handed on to the real-named callback. */
        default void d0(com.bitmovin.android.exoplayer2.PlaybackException error) {
            f0(error);
        }

        /** The device info changed; handed on to the real-named callback. */
        default void P(i_2 deviceInfo) {
            g0((com.bitmovin.android.exoplayer2.DeviceInfo) deviceInfo);
        }

        /** Told of the player's value N (by the merged ConfigApplier); nothing here hears it. */
        default void M(Object value) {
        }

        /** Told of a value of the second engine copy; nothing here hears it. */
        default void s(of.o_2 value) {
        }
    }
}
