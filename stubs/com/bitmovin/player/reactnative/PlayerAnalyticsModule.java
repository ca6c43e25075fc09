// Stand-in for the React Native analytics bridge module, which the tree lacks: a hands it an
// analytics config map for the player with the id. It keeps the last config per player id and
// hands on to the player.PlayerControl it knows under that id, which it flushes.
package com.bitmovin.player.reactnative;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import player.PlayerControl;
import uiblock.BridgeResult;

public class PlayerAnalyticsModule extends ReactContextBaseJavaModule {
    public final Map<String, PlayerControl> players = new ConcurrentHashMap<>();
    public final Map<String, ReadableMap> configs = new ConcurrentHashMap<>();

    public PlayerAnalyticsModule(ReactApplicationContext context) {
        super(context);
    }

    @NonNull
    @Override
    public String getName() {
        return "PlayerAnalyticsModule";
    }

    public static void a(ReadableMap config, PlayerAnalyticsModule module, String id, BridgeResult bridgeResult) {
        if (id == null) {
            return;
        }
        if (config != null) {
            module.configs.put(id, config);
        }
        PlayerControl player = module.players.get(id);
        if (player != null) {
            player.flush();
        }
    }
}
