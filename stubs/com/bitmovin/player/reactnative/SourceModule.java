// Stand-in for the React Native source bridge module, which the tree lacks: the bridge's UI
// blocks hand it a promise, the module, a source id and the block's BridgeResult. It keeps the
// source ids it knows; b resolves with whether the id is known, g forgets the id.
package com.bitmovin.player.reactnative;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import uiblock.BridgeResult;

public class SourceModule extends ReactContextBaseJavaModule {
    public final Set<String> sources = ConcurrentHashMap.newKeySet();

    public SourceModule(ReactApplicationContext context) {
        super(context);
    }

    @NonNull
    @Override
    public String getName() {
        return "SourceModule";
    }

    public static void b(Promise promise, SourceModule module, String id, BridgeResult bridgeResult) {
        promise.resolve(id != null && module.sources.contains(id));
    }

    public static void g(Promise promise, SourceModule module, String id, BridgeResult bridgeResult) {
        if (id != null) {
            module.sources.remove(id);
        }
        promise.resolve(null);
    }
}
