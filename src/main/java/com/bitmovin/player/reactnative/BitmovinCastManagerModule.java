/*
 * Bridges JavaScript promises to the shared CastManager. initializeCastManager and updateContext
 * post to the UI thread and settle the promise there, rejecting with any RuntimeException.
 * isInitialized and sendMessage instead queue UI blocks built from their arguments, and the static
 * a and b take those same values plus a BridgeResult. Every path settles its promise once,
 * resolving or rejecting with the module's name as the error code.
 */
package com.bitmovin.player.reactnative;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reactnative.bridge2.BitmovinCastManagerOptions;
import app.reactnative.bridge2.PromiseResultCallback;
import app.reactnative.bridge2.SqliteEventStoreReader;

import cast.CastManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.UIManagerModule;

import mg.e_2;

import uiblock.BridgeResult;

/**
 * The React Native bridge of casting: turns casting on with the options JavaScript passes
 * (receiver application id and message namespace), points it at the current activity, tells
 * whether it is on and sends messages on the namespace through the current cast session.
 */
public class BitmovinCastManagerModule extends ReactContextBaseJavaModule {

    /**
     * Kept to reach the UI manager module and the current activity.
     */
    public final ReactApplicationContext context;

    public BitmovinCastManagerModule(ReactApplicationContext context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public String getName() {
        return "BitmovinCastManagerModule";
    }

    /** Resolves with whether casting was initialized. */
    @ReactMethod
    public void isInitialized(Promise promise) {
        uiManager().addUIBlock(new PromiseResultCallback(promise));
    }

    /**
     * Initializes casting with the options (absent values take CastManager's defaults) and points it
     * at the current activity, on the UI thread.
     */
    @ReactMethod
    public void initializeCastManager(@Nullable ReadableMap options, Promise promise) {
        // The options are read before posting, so the posted task captures only the two strings.
        BitmovinCastManagerOptions castOptions = toCastManagerOptions(options);
        UiThreadUtil.runOnUiThread(() -> {
            try {
                CastManager.initialize(castOptions.getApplicationId(), castOptions.getMessageNamespace());
                // Runs only if initialize returned without throwing; a throw from either call
                // rejects the promise and skips the resolve.
                CastManager.getInstance().updateContext(currentContext());
                promise.resolve(null);
            } catch (RuntimeException e) {
                promise.reject("BitmovinCastManagerModule", e);
            }
        });
    }

    /** Points casting at the current activity, on the UI thread. */
    @ReactMethod
    public void updateContext(Promise promise) {
        UiThreadUtil.runOnUiThread(() -> {
            try {
                // Any RuntimeException from getInstance or updateContext rejects the promise
                // instead of escaping the UI thread task.
                CastManager.getInstance().updateContext(currentContext());
                promise.resolve(null);
            } catch (RuntimeException e) {
                promise.reject("BitmovinCastManagerModule", e);
            }
        });
    }

    /** Sends message on messageNamespace (the CastManager's namespace when null). */
    @ReactMethod
    public void sendMessage(String message, @Nullable String messageNamespace, Promise promise) {
        // Queued as a UI block, so it runs on the UI thread after the pending UI operations of the
        // current batch.
        uiManager().addUIBlock(new SqliteEventStoreReader(message, messageNamespace, promise));
    }

    private UIManagerModule uiManager() {
        return this.context.getNativeModule(UIManagerModule.class);
    }

    private Context currentContext() {
        // Null when no activity is attached; the application context is then used, so
        // updateContext always gets a context.
        Activity activity = this.context.getCurrentActivity();
        return activity != null ? activity : this.context;
    }

    /**
     * Each key is read only if present, because getString on a missing key throws; missing keys
     * become null, and a null map gives both values null. For example, a map with only
     * applicationId X yields X and a null namespace.
     */
    public static BitmovinCastManagerOptions toCastManagerOptions(@Nullable ReadableMap options) {
        if (options == null) {
            return new BitmovinCastManagerOptions(null, null);
        }
        return new BitmovinCastManagerOptions(
                options.hasKey("applicationId") ? options.getString("applicationId") : null,
                options.hasKey("messageNamespace") ? options.getString("messageNamespace") : null);
    }

    /** Sends message on namespace through the current cast session; rejects when there is none. */
    public static void b(String message, @Nullable String namespace, Promise promise, BridgeResult bridgeResult) {
        try {
            CastManager manager = CastManager.instance;
            // Null when there is no manager, no cast context, or d().c() gives nothing; each of
            // these cases rejects below.
            e_2 session = manager != null && manager.castContext != null ? manager.castContext.d().c() : null;
            if (session == null) {
                promise.reject("BitmovinCastManagerModule", "No cast session");
                return;
            }
            // A namespace argument takes priority; only a null one falls back to the manager's
            // namespace.
            session.castSession.sendMessage(namespace != null ? namespace : manager.namespace, message);
            promise.resolve(null);
        } catch (RuntimeException e) {
            promise.reject("BitmovinCastManagerModule", e);
        }
    }

    public static void a(Promise promise, BridgeResult bridgeResult) {
        // Resolves with a boolean and never rejects.
        promise.resolve(CastManager.isInitialized());
    }
}
