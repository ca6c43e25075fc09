// Stand-in for the media engine's Player interface: the nested listener, position and command
// types the project's code names. It decodes and renders nothing. The listener's callbacks carry
// the short names of the engine's build (X = timeline changed, E0 = player error, ...); each is a
// no-op default that implementers override. Types that also stand under a short name (the
// engine's w_2 family) extend these.
package com.bitmovin.android.exoplayer2;

import java.util.List;

/**
 * Keeps only the state constants and the nested listener, position and command types; ExoPlayer's
 * Player also declares the playback control and query methods, which this interface lacks.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Receives the player's events. */
    interface Listener {
        /** Timeline changed; hands on to {@link #onTimelineChanged}. */
        default void X(Timeline timeline, int reason) {
            onTimelineChanged(timeline, reason);
        }

        default void onTimelineChanged(Timeline timeline, int reason) {}

        /** Current media item changed. */
        default void o0(MediaItem mediaItem, int reason) {}

        /** Tracks changed. */
        default void a0(Tracks tracks) {}

        /** Media metadata changed. */
        default void e0(MediaMetadata mediaMetadata) {}

        /** Loading changed. */
        default void h(boolean isLoading) {}

        /** Available commands changed. */
        default void t0(Commands availableCommands) {}

        /** Playback state changed. */
        default void I(int playbackState) {}

        /** Play-when-ready changed, with the reason. */
        default void V(boolean playWhenReady, int reason) {}

        /** Playback suppression reason changed. */
        default void G(int reason) {}

        /** Is-playing changed. */
        default void W(boolean isPlaying) {}

        /** Repeat mode changed. */
        default void L(int repeatMode, boolean flag) {}

        /** Shuffle mode changed. */
        default void Q(boolean shuffleModeEnabled) {}

        /** Player error. */
        default void E0(PlaybackException error) {}

        /** Player error changed (null when cleared). */
        default void f0(PlaybackException error) {}

        /** Position discontinuity, from old to new position. */
        default void A0(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

        /** Playback parameters changed. */
        default void D0(PlaybackParameters playbackParameters) {}

        /** Volume changed. */
        default void R(float volume) {}

        /** Device info changed. */
        default void g0(DeviceInfo deviceInfo) {}

        /** Surface size changed. */
        default void N(int width, int height) {}

        /** Skip-silence changed. */
        default void S(boolean enabled, int reason) {}

        /** Cues changed (as a list). */
        default void i(List<n_2> cues) {}

        /** Video size changed. */
        default void T(g3.t_2 videoSize) {}

        /** Cues changed; told on to onCues. */
        default void H(r2.c_2 cues) {
            onCues(cues);
        }

        /** Cues changed. */
        default void onCues(text.CueBatch cues) {}

        /** Timed metadata. */
        default void K(w1.a_2 metadata) {}

        /** First frame rendered. */
        default void d0() {}

        default void D() {}

        default void g() {}

        default void y() {}

        default void z() {}
    }

    /** Where playback was or is: window, item, period and positions. */
    class PositionInfo implements Bundleable {
        public final Object windowUid;
        public final int mediaItemIndex;
        public final MediaItem mediaItem;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        /**
         * No equals or hashCode here, so two PositionInfo with the same values are unequal, unlike
         * ExoPlayer, which compares their fields.
         */
        public PositionInfo(Object windowUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid,
                int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex,
                int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }
    }

    /** The set of commands the player accepts now. */
    class Commands implements Bundleable {
        protected final java.util.Set<Integer> commands;

        /**
         * Public and built from a plain set, unlike ExoPlayer's Commands, which are made through a
         * Builder and compared by their flags; here equals is identity.
         */
        public Commands(java.util.Set<Integer> commands) {
            this.commands = java.util.Collections.unmodifiableSet(new java.util.HashSet<Integer>(commands));
        }

        public boolean contains(int command) {
            return commands.contains(command);
        }
    }
}
