/*
 * Keeps native sources in a map keyed by the id JavaScript chooses, and serves JavaScript's
 * create, duration and destroy calls against that map. Each call is queued with addUIBlock, so its
 * work runs on the UI thread with the next batch of UI operations rather than on the bridge thread
 * that received it. The map is public and concurrent, so other threads can read it while those UI
 * blocks write it.
 */
package com.bitmovin.player.reactnative;

import androidx.annotation.NonNull;

import app.reactnative.bridge2.ReactModuleCommand;
import app.reactnative.bridge2.SourceModuleCommand;
import app.source.Source;
import app.source.SourceConfig;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.UIManagerModule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import uiblock.BridgeResult;

/**
 * The React Native bridge of sources: JavaScript creates sources under native ids from config maps;
 * PlayerModule.loadSource loads them by id.
 */
public class SourceModule extends ReactContextBaseJavaModule {
    /**
     * ConcurrentHashMap rejects null keys and values, which is why b and g check the id for null
     * before using it.
     */
    public final Map<String, Source> sources = new ConcurrentHashMap<>();

    public SourceModule(ReactApplicationContext context) {
        super(context);
    }

    @NonNull
    @Override
    public String getName() {
        return "SourceModule";
    }

    /** Creates the source nativeId from the config map's url (its type follows from the url). */
    @ReactMethod
    public void initWithConfig(String nativeId, ReadableMap config) {
        uiManager().addUIBlock(manager -> {
            // A second create under an id already in the map is ignored: the first source stays
            // and the new config is dropped.
            if (!sources.containsKey(nativeId)) {
                SourceConfig sourceConfig = SourceConfig.COMPANION.fromUrl(config.getString("url"));
                sources.put(nativeId, Source.SourceFactory.INSTANCE.createSource(sourceConfig));
            }
        });
    }

    @ReactMethod
    public void duration(String nativeId, Promise promise) {
        // The promise is not settled here; it is handed, with this module and the id, to the
        // queued command.
        uiManager().addUIBlock(new ReactModuleCommand(promise, this, nativeId, 1));
    }

    @ReactMethod
    public void destroy(String nativeId, Promise promise) {
        // As with duration, the promise, module and id go to the queued command, and nothing is
        // settled on the calling thread.
        uiManager().addUIBlock(new SourceModuleCommand(promise, this, nativeId, 1));
    }

    private UIManagerModule uiManager() {
        // Looked up again on every call rather than cached in a field.
        return getReactApplicationContext().getNativeModule(UIManagerModule.class);
    }

    /** duration; a promise is rejected when no source has the id. */
    public static void b(Promise promise, SourceModule module, String id, BridgeResult bridgeResult) {
        // A null id is treated as a missing source, because ConcurrentHashMap.get(null) would
        // throw; a null id therefore rejects with "No source with id null".
        Source source = id != null ? module.sources.get(id) : null;
        if (source == null) {
            promise.reject("SourceModule", "No source with id " + id);
            return;
        }
        promise.resolve(source.getDuration());
    }

    /** destroy: forgets the source. */
    public static void g(Promise promise, SourceModule module, String id, BridgeResult bridgeResult) {
        if (id != null) {
            module.sources.remove(id);
        }
        // Resolves with null whether or not anything was removed, so destroying an unknown or
        // already destroyed id still succeeds.
        promise.resolve(null);
    }
}
