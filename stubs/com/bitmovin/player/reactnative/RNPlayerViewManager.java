// Stand-in for the React Native player view manager, which the tree lacks: the bridge's tasks
// hand it a player view (CastSourcesMapper) with a player id, and with a config to set the view
// up by. It keeps the player id each view shows and the config each view was given.
package com.bitmovin.player.reactnative;

import app.reactnative.bridge2.CastSourcesMapper;

import com.facebook.react.bridge.ReadableMap;

import java.util.Map;
import java.util.WeakHashMap;

public class RNPlayerViewManager {
    public final Map<CastSourcesMapper, String> playerIds = new WeakHashMap<>();
    public final Map<CastSourcesMapper, ReadableMap> configs = new WeakHashMap<>();

    /** Attaches the player with the id to the view. */
    public static void a(CastSourcesMapper view, RNPlayerViewManager manager, String id) {
        manager.playerIds.put(view, id);
    }

    /** Sets the view up for the player with the id, by the config. */
    public static void c(RNPlayerViewManager manager, String id, ReadableMap config, CastSourcesMapper view) {
        manager.playerIds.put(view, id);
        manager.configs.put(view, config);
    }
}
