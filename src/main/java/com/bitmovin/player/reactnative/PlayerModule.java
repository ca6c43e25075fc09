/*
 * Keeps players and their event forwarders in two maps keyed by the JavaScript native id. React
 * methods only queue UI blocks: either lambdas or command objects that carry this module, the id
 * and any promise. The static helpers below take the same values plus a BridgeResult and do the
 * lookup and the answer. Blocks run in the order they are queued, so a call made right after
 * initWithConfig finds the new player. Queries reject when the id is unknown, while plain commands
 * do nothing.
 */
package com.bitmovin.player.reactnative;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.event.Event;
import app.audio2.AudioTrack2;
import app.reactnative.bridge2.DatabaseQueryFunction;
import app.reactnative.bridge2.EventForwarder;
import app.reactnative.bridge2.FirebaseTokenFetcher;
import app.reactnative.bridge2.PlayerAnalyticsCommand;
import app.reactnative.bridge2.PlayerEventNames;
import app.reactnative.bridge2.PlayerModuleCommand;
import app.reactnative.bridge2.PlayerModuleInvoker;
import app.reactnative.bridge2.PlayerTrackCommand;
import app.reactnative.bridge2.ReactModuleCommand;
import app.reactnative.bridge2.RemoteConfigConnectionTask;
import app.reactnative.bridge2.SourceModuleCommand;
import app.source.Source;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.UIManagerModule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import kotlin.Unit;

import player.PlayerUtilsKt;
import player.config.Player;
import player.config.PlayerConfig;
import uiblock.BridgeResult;

/**
 * The React Native bridge of the player: JavaScript creates players under native ids from config
 * maps and drives them by id. Every call runs as a UI block on the UI thread; a player's events go
 * to JavaScript under the names of PlayerEventNames.
 */
public class PlayerModule extends ReactContextBaseJavaModule {
    /**
     * Also read by PlayerAnalyticsModule and RNPlayerViewManager to find a player by id; as a
     * ConcurrentHashMap it takes no null keys or values.
     */
    public final Map<String, Player> players = new ConcurrentHashMap<>();
    /**
     * Kept so destroy can detach a player's forwarder before the player goes.
     */
    public final Map<String, EventForwarder<Player, Event>> forwarders = new ConcurrentHashMap<>();

    public PlayerModule(ReactApplicationContext context) {
        super(context);
    }

    @NonNull
    @Override
    public String getName() {
        return "PlayerModule";
    }

    /** Creates the player nativeId from the config map (createPlayer checks its licence key). */
    @ReactMethod
    public void initWithConfig(String nativeId, ReadableMap config) {
        uiManager().addUIBlock(manager -> create(nativeId, config));
    }

    /** Creates the player nativeId and, for it, the analytics of the analytics config map. */
    @ReactMethod
    public void initWithAnalyticsConfig(String nativeId, ReadableMap config, ReadableMap analyticsConfig) {
        // Queued before the analytics block, so the player exists when the analytics command looks
        // it up, provided creation succeeded.
        uiManager().addUIBlock(manager -> create(nativeId, config));
        uiManager().addUIBlock(new PlayerAnalyticsCommand(analyticsConfig,
                getReactApplicationContext().getNativeModule(PlayerAnalyticsModule.class), nativeId));
    }

    /** Loads the source sourceNativeId of the SourceModule into the player nativeId. */
    @ReactMethod
    public void loadSource(String nativeId, String sourceNativeId) {
        uiManager().addUIBlock(manager -> {
            Player player = players.get(nativeId);
            Source source = getReactApplicationContext().getNativeModule(SourceModule.class).sources.get(sourceNativeId);
            // A missing player or source is ignored silently, and the JavaScript side gets no
            // error.
            if (player != null && source != null) {
                player.load(source);
            }
        });
    }

    @ReactMethod
    public void play(String nativeId) {
        withPlayer(nativeId, Player::play);
    }

    @ReactMethod
    public void pause(String nativeId) {
        uiManager().addUIBlock(new PlayerModuleCommand(this, nativeId));
    }

    @ReactMethod
    public void seek(String nativeId, double time) {
        withPlayer(nativeId, player -> player.seek(time));
    }

    @ReactMethod
    public void timeShift(String nativeId, double offset) {
        withPlayer(nativeId, player -> player.timeShift(offset));
    }

    @ReactMethod
    public void mute(String nativeId) {
        withPlayer(nativeId, Player::mute);
    }

    @ReactMethod
    public void unmute(String nativeId) {
        withPlayer(nativeId, Player::unmute);
    }

    @ReactMethod
    public void setVolume(String nativeId, int volume) {
        // The volume is passed as the int JavaScript sent, with no range check here.
        withPlayer(nativeId, player -> player.setVolume(volume));
    }

    @ReactMethod
    public void isPlaying(String nativeId, Promise promise) {
        // The command carries the promise, this module and the id, the same values that the static
        // E takes.
        uiManager().addUIBlock(new PlayerTrackCommand(promise, this, nativeId));
    }

    @ReactMethod
    public void isPaused(String nativeId, Promise promise) {
        uiManager().addUIBlock(new ReactModuleCommand(promise, this, nativeId, 0));
    }

    @ReactMethod
    public void isMuted(String nativeId, Promise promise) {
        uiManager().addUIBlock(new SourceModuleCommand(promise, this, nativeId, 0));
    }

    @ReactMethod
    public void getVolume(String nativeId, Promise promise) {
        uiManager().addUIBlock(new RemoteConfigConnectionTask(promise, this, nativeId));
    }

    @ReactMethod
    public void getAudioTrack(String nativeId, Promise promise) {
        uiManager().addUIBlock(new FirebaseTokenFetcher(this, nativeId, promise));
    }

    @ReactMethod
    public void setAudioTrack(String nativeId, String trackIdentifier, Promise promise) {
        uiManager().addUIBlock(new DatabaseQueryFunction(trackIdentifier, this, nativeId, promise));
    }

    @ReactMethod
    public void destroy(String nativeId) {
        uiManager().addUIBlock(new PlayerModuleInvoker(this, nativeId));
    }

    private UIManagerModule uiManager() {
        return getReactApplicationContext().getNativeModule(UIManagerModule.class);
    }

    /** Makes the call on the player nativeId, if there is one, on the UI thread. */
    private void withPlayer(String nativeId, Consumer<Player> call) {
        // The lookup happens when the block runs, not when JavaScript calls, so a player created
        // by an earlier queued block is found.
        uiManager().addUIBlock(manager -> {
            Player player = players.get(nativeId);
            if (player != null) {
                call.accept(player);
            }
        });
    }

    private void create(String nativeId, ReadableMap config) {
        // A second create with the same id keeps the first player and ignores the new config,
        // until destroy removes it.
        if (players.containsKey(nativeId)) {
            return;
        }
        // An absent key entry passes null as the key.
        PlayerConfig playerConfig = new PlayerConfig(config.hasKey("key") ? config.getString("key") : null, 2046);
        ReadableMap licensingConfig = config.hasKey("licensingConfig") ? config.getMap("licensingConfig") : null;
        // The delay is set only when licensingConfig and its delay entry both exist; otherwise the
        // config keeps its own value.
        if (licensingConfig != null && licensingConfig.hasKey("delay")) {
            playerConfig.licensingConfig.delay = licensingConfig.getInt("delay");
        }
        Player player;
        try {
            player = PlayerUtilsKt.createPlayer(getReactApplicationContext(), playerConfig, false);
        } catch (Exception e) {
            Log.e("PlayerModule", "Could not create player " + nativeId, e);
            return;
        }
        players.put(nativeId, player);
        // Forwards each event named in PlayerEventNames.getEventNames, tagged with this nativeId.
        // The lambda returns Unit.INSTANCE because it implements a Kotlin function type returning
        // Unit.
        EventForwarder<Player, Event> forwarder = new EventForwarder<>(PlayerEventNames.INSTANCE.getEventNames(),
                (name, event) -> {
                    emit(getReactApplicationContext(), name, nativeId, event);
                    return Unit.INSTANCE;
                });
        forwarder.setPlayer(player);
        forwarders.put(nativeId, forwarder);
    }

    /** Emits event to JavaScript as name, with the native id of the player or view it came from. */
    public static void emit(ReactApplicationContext context, String name, String nativeId, Event event) {
        // JavaScript receives nativeId, name, timestamp and the event's toString text; the event's
        // own fields are not sent one by one.
        WritableMap params = Arguments.createMap();
        params.putString("nativeId", nativeId);
        params.putString("name", name);
        params.putDouble("timestamp", event.timestamp);
        params.putString("event", event.toString());
        // Emitted under the event name, so listeners subscribe by name and tell players apart by
        // nativeId.
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(name, params);
    }

    /** Resolves the promise with what the player with the id answers. */
    private static void resolve(Promise promise, PlayerModule module, String id, Function<Player, Object> answer) {
        // When find rejects, nothing is resolved, so each promise is settled exactly once.
        Player player = find(promise, module, id);
        if (player != null) {
            promise.resolve(answer.apply(player));
        }
    }

    private static Player find(Promise promise, PlayerModule module, String id) {
        // The null check comes first because ConcurrentHashMap.get throws NullPointerException on
        // a null key; a null id is then rejected like an unknown one.
        Player player = id != null ? module.players.get(id) : null;
        if (player == null) {
            promise.reject("PlayerModule", "No player with id " + id);
        }
        return player;
    }

    /** pause */
    public static void s(PlayerModule module, String id, BridgeResult bridgeResult) {
        // Unlike the queries, an unknown id is ignored without any report.
        Player player = module.players.get(id);
        if (player != null) {
            player.pause();
        }
    }

    /** destroy: the player stops forwarding its events, is destroyed and forgotten. */
    public static void e(PlayerModule module, String id, BridgeResult bridgeResult) {
        // The forwarder is detached before the player is destroyed, and both entries are removed
        // so a later initWithConfig can reuse the id.
        EventForwarder<Player, Event> forwarder = module.forwarders.remove(id);
        if (forwarder != null) {
            forwarder.setPlayer(null);
        }
        // Removed whether or not a forwarder existed, and destroyed only if present, so destroying
        // an unknown id does nothing.
        Player player = module.players.remove(id);
        if (player != null) {
            player.destroy();
        }
    }

    /** isPlaying */
    public static void E(Promise promise, PlayerModule module, String id, BridgeResult bridgeResult) {
        // Like isPaused, isMuted and getVolume below, this resolves with the player's answer or
        // rejects for an unknown id.
        resolve(promise, module, id, Player::isPlaying);
    }

    /** isPaused */
    public static void u(Promise promise, PlayerModule module, String id, BridgeResult bridgeResult) {
        resolve(promise, module, id, Player::isPaused);
    }

    /** isMuted */
    public static void F(Promise promise, PlayerModule module, String id, BridgeResult bridgeResult) {
        resolve(promise, module, id, Player::isMuted);
    }

    /** getVolume */
    public static void v(Promise promise, PlayerModule module, String id, BridgeResult bridgeResult) {
        resolve(promise, module, id, Player::getVolume);
    }

    /** getAudioTrack: the selected audio track's id and label, or null. */
    public static void l(PlayerModule module, String id, Promise promise, BridgeResult bridgeResult) {
        Player player = find(promise, module, id);
        if (player != null) {
            AudioTrack2 track = player.getAudio();
            // Stays null when no audio track is selected, so the promise resolves with null rather
            // than rejecting.
            WritableMap map = null;
            if (track != null) {
                map = Arguments.createMap();
                map.putString("identifier", track.id);
                map.putString("label", track.label);
            }
            promise.resolve(map);
        }
    }

    /** setAudioTrack */
    public static void k(String trackIdentifier, PlayerModule module, String id, Promise promise, BridgeResult bridgeResult) {
        Player player = find(promise, module, id);
        if (player != null) {
            // Resolves with null right after setAudio returns; whether the identifier matched a
            // track is not reported.
            player.setAudio(trackIdentifier);
            promise.resolve(null);
        }
    }
}
