// Stand-in for the media engine's player interface (play state, items, position, listeners),
// under its short name. It decodes and renders nothing; it extends the real-named Player. Its
// listener hands the short-named forms of each callback on to the real-named forms, so an
// override of either receives the event.
package com.bitmovin.android.exoplayer2;

import java.util.Set;

public interface w_2 extends Player {

    /** The commands the player accepts now. */
    class a_2 extends Player.Commands {
        public a_2(Set<Integer> commands) {
            super(commands);
        }
    }

    /** Listener of player events. */
    interface b_2 extends Player.Listener {
        default void X(d0_2 timeline, int reason) {
            X((Timeline) timeline, reason);
        }

        default void o0(q_2 mediaItem, int reason) {
            o0((MediaItem) mediaItem, reason);
        }

        default void a0(e0_2 tracks) {
            a0((Tracks) tracks);
        }

        default void e0(r_2 mediaMetadata) {
            e0((MediaMetadata) mediaMetadata);
        }

        default void t0(a_2 commands) {
            t0((Player.Commands) commands);
        }

        default void A0(c_2 oldPosition, c_2 newPosition, int reason) {
            A0((Player.PositionInfo) oldPosition, (Player.PositionInfo) newPosition, reason);
        }

        default void D0(v_2 playbackParameters) {
            D0((PlaybackParameters) playbackParameters);
        }

        default void g0(i_2 deviceInfo) {
            g0((DeviceInfo) deviceInfo);
        }

        @Override
        default void K(w1.a_2 metadata) {
            K((exometadata.PlayerMetadata) metadata);
        }

        default void K(exometadata.PlayerMetadata metadata) {}
    }

    /** Where playback was or is; the short fields mirror the real ones. */
    class c_2 extends Player.PositionInfo {
        /** Index of the media item (window). */
        public final int c;
        /** Uid of the period, or null. */
        public final Object e;

        public c_2(Object windowUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid,
                   int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex,
                   int adIndexInAdGroup) {
            super(windowUid, mediaItemIndex, mediaItem, periodUid, periodIndex, positionMs,
                    contentPositionMs, adGroupIndex, adIndexInAdGroup);
            this.c = mediaItemIndex;
            this.e = periodUid;
        }
    }
}
