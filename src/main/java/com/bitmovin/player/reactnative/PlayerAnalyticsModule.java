/*
 * Builds analytics for existing players: a looks the player up by id in PlayerModule's map,
 * attaches a controller to it through the plugin host and records the controller under the same
 * id.
 */
package com.bitmovin.player.reactnative;

import androidx.annotation.NonNull;

import analytics.AnalyticsController;
import analytics.SourceEventBinder;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import player.config.Player;
import plugins.PluginHost;
import uiblock.BridgeResult;

/**
 * The React Native bridge of analytics: a player created with an analytics config
 * (PlayerModule.initWithAnalyticsConfig) gets an AnalyticsController bound to it.
 */
public class PlayerAnalyticsModule extends ReactContextBaseJavaModule {
    /**
     * Keyed by the player's native id; a second call for the same id replaces the stored
     * controller.
     */
    public final Map<String, AnalyticsController> analytics = new ConcurrentHashMap<>();

    public PlayerAnalyticsModule(ReactApplicationContext context) {
        super(context);
    }

    @NonNull
    @Override
    public String getName() {
        return "PlayerAnalyticsModule";
    }

    /** Binds an AnalyticsController made from the analytics config to the player with the id. */
    public static void a(ReadableMap config, PlayerAnalyticsModule module, String id, BridgeResult bridgeResult) {
        Player player = module.getReactApplicationContext().getNativeModule(PlayerModule.class).players.get(id);
        // Returns without an error or a result when the config is null or no player has the id,
        // for example when creation failed.
        if (config == null || player == null) {
            return;
        }
        // The analytics config's key and backendUrl go into config.PlayerConfig, a different class
        // from the player's PlayerConfig; an absent entry becomes null.
        AnalyticsController controller = new AnalyticsController(module.getReactApplicationContext(), new config.PlayerConfig(
                config.hasKey("key") ? config.getString("key") : null,
                config.hasKey("backendUrl") ? config.getString("backendUrl") : null), null);
        ((PluginHost) player).register(new SourceEventBinder(player, controller));
        module.analytics.put(id, controller);
    }
}
