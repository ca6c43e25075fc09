// Stand-in for the React Native player bridge module, which the tree lacks: the UI blocks of the
// bridge hand their calls to its static members with the module, the player id and the block's
// BridgeResult. It keeps the players it knows by id and hands each call on to that
// player.PlayerControl; a promise is rejected when no player has the id.
package com.bitmovin.player.reactnative;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import player.PlayerControl;
import uiblock.BridgeResult;

public class PlayerModule extends ReactContextBaseJavaModule {
    public final Map<String, PlayerControl> players = new ConcurrentHashMap<>();

    public PlayerModule(ReactApplicationContext context) {
        super(context);
    }

    @NonNull
    @Override
    public String getName() {
        return "PlayerModule";
    }

    /** Stops the player with the id, if any. */
    public static void s(PlayerModule module, String id, BridgeResult bridgeResult) {
        PlayerControl player = module.players.get(id);
        if (player != null) {
            player.stop();
        }
    }

    /** Releases the player with the id and forgets it. */
    public static void e(PlayerModule module, String id, BridgeResult bridgeResult) {
        PlayerControl player = module.players.remove(id);
        if (player != null) {
            player.release();
        }
    }

    /** Starts the player with the id and resolves the promise once it is started. */
    public static void E(Promise promise, PlayerModule module, String id, BridgeResult bridgeResult) {
        PlayerControl player = find(promise, module, id);
        if (player != null) {
            player.init();
            player.prepare();
            player.start();
            promise.resolve(null);
        }
    }

    /** Resolves the promise with the id when a player has it. */
    public static void u(Promise promise, PlayerModule module, String id, BridgeResult bridgeResult) {
        if (find(promise, module, id) != null) {
            promise.resolve(id);
        }
    }

    /** Flushes the player with the id and resolves the promise. */
    public static void F(Promise promise, PlayerModule module, String id, BridgeResult bridgeResult) {
        PlayerControl player = find(promise, module, id);
        if (player != null) {
            player.flush();
            promise.resolve(null);
        }
    }

    /** Stops the player with the id and resolves the promise. */
    public static void v(Promise promise, PlayerModule module, String id, BridgeResult bridgeResult) {
        PlayerControl player = find(promise, module, id);
        if (player != null) {
            player.stop();
            promise.resolve(null);
        }
    }

    /** Prepares the player with the id and resolves the promise. */
    public static void l(PlayerModule module, String id, Promise promise, BridgeResult bridgeResult) {
        PlayerControl player = find(promise, module, id);
        if (player != null) {
            player.prepare();
            promise.resolve(null);
        }
    }

    /** Resolves the promise with value when a player has the id. */
    public static void k(String value, PlayerModule module, String id, Promise promise, BridgeResult bridgeResult) {
        if (find(promise, module, id) != null) {
            promise.resolve(value);
        }
    }

    private static PlayerControl find(Promise promise, PlayerModule module, String id) {
        PlayerControl player = id != null ? module.players.get(id) : null;
        if (player == null) {
            promise.reject("PlayerModule", "No player with id " + id);
        }
        return player;
    }
}
