/*
 * Builds the starting PlayerState from the injected PlayerConfig. The volume state takes its muted
 * flag from playbackConfig, and three buffer actions are then reduced into the state. When
 * liveConfig.lowLatencyConfig is set, every bufferConfig value is ignored in favour of the
 * defaults 10.0, 0.0 and 0.0. Otherwise each config value is used when non-null and falls back to
 * the same default when null.
 */
package app.di.providers;

import javax.inject.Provider;

import app.playback2.Volume;
import player.config.PlayerConfig;
import kotlin.jvm.internal.Intrinsics;
import player.state.PlayerAction;
import player.state.PlayerState;
import player.state.StateHolder;
import dagger.internal.Factory;

/**
 * Cung cấp PlayerState ban đầu dựng từ PlayerConfig. Khi có targetLatency, các ngưỡng
 * bộ đệm trong cấu hình bị bỏ qua và dùng giá trị mặc định.
 */
public final class PlayerSettingsProvider implements Factory {
    public final Provider<PlayerConfig> playerConfigProvider;

    public PlayerSettingsProvider(Provider<PlayerConfig> playerConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
    }

    @Override
    public Object get() {
        PlayerConfig playerConfig = this.playerConfigProvider.get();

        // construct initial playerState from playerConfig

        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        // Only the presence of lowLatencyConfig matters here; none of its contents are read.
        boolean isLiveLl = playerConfig.liveConfig.lowLatencyConfig != null;
        // Example: without low-latency config and with forwardDuration null, forwardTarget is
        // 10.0. With forwardDuration 30 it is 30.0. With low-latency config it is 10.0 whatever
        // forwardDuration holds.
        double forwardTarget = (isLiveLl ?
                null : playerConfig.bufferConfig.audioAndVideo.forwardDuration)
                        != null ? (isLiveLl ? null :
                                        playerConfig.bufferConfig.audioAndVideo.forwardDuration)
                                        .doubleValue()
                        : 10.0;
        double startupThreshold =
                (isLiveLl ? null : playerConfig.bufferConfig.startupThreshold) != null ?
                        (isLiveLl ? null : playerConfig.bufferConfig.startupThreshold)
                                .doubleValue() : 0.0;
        double restartThreshold =
                (isLiveLl ? null : playerConfig.bufferConfig.restartThreshold) != null ?
                        (isLiveLl ? null : playerConfig.bufferConfig.restartThreshold)
                                .doubleValue() : 0.0;

        // The volume level 100 and the 510 passed to PlayerState are fixed values; only the muted
        // flag comes from config.
        PlayerState playerState = new PlayerState(
                new StateHolder(new Volume(100, playerConfig.playbackConfig.muted)), 510);
        PlayerAction[] actions = {
                new PlayerAction.SetForwardTargetBufferLevelAction(forwardTarget),
                new PlayerAction.SetStartupThresholdAction(startupThreshold),
                new PlayerAction.SetRestartThresholdAction(restartThreshold)
        };
        // The actions are reduced in array order (forward target, startup, restart) into the same
        // PlayerState, which is then returned. The loop bound 3 must match the array length.
        for (int i = 0; i < 3; i++) {
            playerState.reduce(actions[i]);
        }
        return playerState;
    }
}
