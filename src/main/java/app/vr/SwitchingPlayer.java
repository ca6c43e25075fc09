/*
 * Presents a single VrControl that spreads VR calls across a local player and an optional cast
 * player. Reads such as orientation, pitch, yaw, stereo and tracking come only from the player
 * chosen by activePlayer(). That is the cast player's VR API when a cast player exists, the cast
 * availability reports support and the cast API is non-null; otherwise it is the local one.
 * Setters are wrapped in small action objects. Some run through runOnActivePlayer, which reaches
 * the cast API only while casting is supported. Others run through runOnPlayers, which reaches the
 * cast API whenever it exists. Both helpers finish on the local player.
 */
package app.vr;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingPlayer implements player.vr.VrControl {
    public final app.player2.PlayerAdapter2 localPlayer;
    /**
     * May be null; only localPlayer is null-checked, and a null cast player means every call goes
     * to the local player alone.
     */
    public final app.player2.CastPlayer2 remotePlayer;
    /**
     * May be null; in that case activePlayer() and runOnActivePlayer never pick the cast player.
     */
    public final casting.CastAvailability castManager;

    public SwitchingPlayer(app.player2.PlayerAdapter2 localPlayer, app.player2.CastPlayer2 castPlayer, casting.CastAvailability castAvailability) {
        Intrinsics.checkNotNullParameter(localPlayer, "localPlayer");
        this.localPlayer = localPlayer;
        this.remotePlayer = castPlayer;
        this.castManager = castAvailability;
    }

    // The cast player's VR API while casting is supported, otherwise the local one.
    public final player.vr.VrControl activePlayer() {
        app.player2.CastPlayer2 cast = this.remotePlayer;
        if (cast != null) {
            app.cast.CastSessionListener castSession = this.castManager;
            // All three conditions must hold; if casting is unsupported or the cast player has no
            // VR API, the reads fall back to the local player.
            if (castSession != null && castSession.isCastSupported() && cast.vrApi != null) {
                return cast.vrApi;
            }
        }
        return this.localPlayer.vrApi;
    }

    // Runs the action on the cast player's VR API while casting is supported, and always on the local one.
    public final void runOnActivePlayer(Function1<? super player.vr.VrControl, Unit> block) {
        player.vr.VrControl playerVrApi;
        playerVrApi = null;
        app.player2.CastPlayer2 cast = this.remotePlayer;
        if (cast != null) {
            player.vr.VrControl castVr = cast.vrApi;
            if (castVr != null) {
                app.cast.CastSessionListener castSession = this.castManager;
                if (castSession != null && castSession.isCastSupported()) {
                    playerVrApi = castVr;
                }
                // playerVrApi stays null unless casting is supported, so an unsupported cast
                // session skips the cast call but still reaches the local call below.
                if (playerVrApi != null) {
                    block.invoke(playerVrApi);
                }
            }
        }
        // Runs even after the cast call, so while casting is supported the block is invoked twice,
        // cast first and local second.
        block.invoke(this.localPlayer.vrApi);
    }

    // Runs the action on the cast player's VR API if there is one, and on the local one.
    public final void runOnPlayers(Function1<? super player.vr.VrControl, Unit> block) {
        player.vr.VrControl castVrApi;
        app.player2.CastPlayer2 cast = this.remotePlayer;
        if (cast != null) {
            castVrApi = cast.vrApi;
            if (castVrApi != null) {
                // Unlike runOnActivePlayer, this ignores cast support and reaches the cast API
                // whenever the cast player has one.
                block.invoke(castVrApi);
            }
        }
        block.invoke(this.localPlayer.vrApi);
    }

    /**
     * Goes through runOnActivePlayer, so the cast player is only switched while casting is
     * supported.
     */
    @Override
    public final void setTrackingEnabled(boolean enabled) {
        runOnActivePlayer(new SetEnabledAction(enabled));
    }

    /**
     * The getters read one player only, so while casting is supported they report the cast
     * player's state and not the local one.
     */
    @Override
    public final geometry.EulerAngles getOrientation() {
        return activePlayer().getOrientation();
    }

    @Override
    public final boolean isTracking() {
        return activePlayer().isTracking();
    }

    @Override
    public final boolean isStereo() {
        return activePlayer().isStereo();
    }

    @Override
    public final void setOrientation(geometry.EulerAngles euler) {
        runOnActivePlayer(new SetQualityAction(euler));
    }

    /**
     * Uses runOnPlayers, so the stereo flag also reaches a cast VR API when casting is not
     * supported.
     */
    @Override
    public final void setStereo(boolean flag) {
        runOnPlayers(new SetFlagAction(flag));
    }

    @Override
    public final double getPitch() {
        return activePlayer().getPitch();
    }

    @Override
    public final void setYaw(double volume) {
        // SetVolumeAction calls setYaw with this value on each player, cast first.
        runOnPlayers(new SetVolumeAction(volume));
    }

    @Override
    public final void setListener(geometry.OrientationProvider orientationProvider) {
        // SetAudioConfigAction passes the provider to setListener on each player.
        runOnPlayers(new SetAudioConfigAction(orientationProvider));
    }

    @Override
    public final double getYaw() {
        return activePlayer().getYaw();
    }

    @Override
    public final void setDirection(geometry.Point3D direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        // The direction is null-checked before any player is touched, so a null argument changes
        // neither player.
        runOnActivePlayer(new SetDirectionAction(direction));
    }

    @Override
    public final void setPitch(double rate) {
        // SetPlaybackRateAction calls setPitch with this value on each player.
        runOnPlayers(new SetPlaybackRateAction(rate));
    }

    @Override
    public final void setRenderer(player.vr.VrRenderer vrRenderer) {
        runOnPlayers(new SetDelegateAction(vrRenderer));
    }

    /**
     * Each action is a one-argument Kotlin lambda object that captures one value. Its invoke casts
     * the argument to VrControl, fails on null, calls one setter and returns Unit.
     */
    public static final class SetFlagAction extends Lambda implements Function1 {
        public final boolean flag;

        public SetFlagAction(boolean flag) {
            super(1);
            this.flag = flag;
        }

        @Override
        public final Object invoke(Object player) {
            player.vr.VrControl vrPlayer = (player.vr.VrControl)player;
            Intrinsics.checkNotNullParameter(vrPlayer, "it");
            vrPlayer.setStereo(this.flag);
            return Unit.INSTANCE;
        }
    }

    public static final class SetEnabledAction extends Lambda implements Function1 {
        public final boolean enabled;

        public SetEnabledAction(boolean enabled) {
            super(1);
            this.enabled = enabled;
        }

        @Override
        public final Object invoke(Object player) {
            player.vr.VrControl vrPlayer = (player.vr.VrControl)player;
            Intrinsics.checkNotNullParameter(vrPlayer, "it");
            vrPlayer.setTrackingEnabled(this.enabled);
            return Unit.INSTANCE;
        }
    }

    public static final class SetDirectionAction extends Lambda implements Function1 {
        public final geometry.Point3D direction;

        public SetDirectionAction(geometry.Point3D point3D) {
            super(1);
            this.direction = point3D;
        }

        @Override
        public final Object invoke(Object player) {
            player.vr.VrControl vrPlayer = (player.vr.VrControl)player;
            Intrinsics.checkNotNullParameter(vrPlayer, "it");
            vrPlayer.setDirection(this.direction);
            return Unit.INSTANCE;
        }
    }

    public static final class SetDelegateAction extends Lambda implements Function1 {
        public final player.vr.VrRenderer delegate;

        public SetDelegateAction(player.vr.VrRenderer vrRenderer) {
            super(1);
            this.delegate = vrRenderer;
        }

        @Override
        public final Object invoke(Object player) {
            player.vr.VrControl vrPlayer = (player.vr.VrControl)player;
            Intrinsics.checkNotNullParameter(vrPlayer, "it");
            vrPlayer.setRenderer(this.delegate);
            return Unit.INSTANCE;
        }
    }

    public static final class SetAudioConfigAction extends Lambda implements Function1 {
        public final geometry.OrientationProvider audioConfig;

        public SetAudioConfigAction(geometry.OrientationProvider orientationProvider) {
            super(1);
            this.audioConfig = orientationProvider;
        }

        @Override
        public final Object invoke(Object player) {

            player.vr.VrControl vrPlayer = (player.vr.VrControl)player;
            Intrinsics.checkNotNullParameter(vrPlayer, "it");
            vrPlayer.setListener(this.audioConfig);
            return Unit.INSTANCE;
        }
    }

    /**
     * Calls setOrientation with the captured angles.
     */
    public static final class SetQualityAction extends Lambda implements Function1 {
        public final geometry.EulerAngles quality;

        public SetQualityAction(geometry.EulerAngles euler) {
            super(1);
            this.quality = euler;
        }

        @Override
        public final Object invoke(Object player) {
            player.vr.VrControl vrPlayer = (player.vr.VrControl)player;
            Intrinsics.checkNotNullParameter(vrPlayer, "it");
            vrPlayer.setOrientation(this.quality);
            return Unit.INSTANCE;
        }
    }

    /**
     * Calls setPitch with the captured value.
     */
    public static final class SetPlaybackRateAction extends Lambda implements Function1 {
        public final double rate;

        public SetPlaybackRateAction(double rate) {
            super(1);
            this.rate = rate;
        }

        @Override
        public final Object invoke(Object player) {
            player.vr.VrControl vrPlayer = (player.vr.VrControl)player;
            Intrinsics.checkNotNullParameter(vrPlayer, "it");
            vrPlayer.setPitch(this.rate);
            return Unit.INSTANCE;
        }
    }

    /**
     * Calls setYaw with the captured value.
     */
    public static final class SetVolumeAction extends Lambda implements Function1 {
        public final double volume;

        public SetVolumeAction(double volume) {
            super(1);
            this.volume = volume;
        }

        @Override
        public final Object invoke(Object player) {
            player.vr.VrControl vrPlayer = (player.vr.VrControl)player;
            Intrinsics.checkNotNullParameter(vrPlayer, "it");
            vrPlayer.setYaw(this.volume);
            return Unit.INSTANCE;
        }

    }
}
