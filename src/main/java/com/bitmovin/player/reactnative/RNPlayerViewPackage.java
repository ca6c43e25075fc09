package com.bitmovin.player.reactnative;

import androidx.annotation.NonNull;

import com.bitmovin.player.reactnative.ui.CustomMessageHandlerModule;
import com.bitmovin.player.reactnative.ui.FullscreenHandlerModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.teldavex.reactnative.idfamanager.IdfaManagerModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The app's native modules and player view for React Native. */
public class RNPlayerViewPackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        return Arrays.asList(
                new PlayerModule(reactContext),
                new SourceModule(reactContext),
                new PlayerAnalyticsModule(reactContext),
                new FullscreenHandlerModule(reactContext),
                new CustomMessageHandlerModule(reactContext),
                new IdfaManagerModule(reactContext));
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Collections.singletonList(new RNPlayerViewManager(reactContext));
    }
}
