// Stand-in for the React Native cast manager bridge module, which the tree lacks: a settles the
// promise a UI block carries. Casting stays with the cast code of the tree, so it resolves with
// whether a cast session is in progress on the shared cast context, handing on to CastContext.
package com.bitmovin.player.reactnative;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.cast.framework.CastContext;

import uiblock.BridgeResult;

public final class BitmovinCastManagerModule {
    private BitmovinCastManagerModule() {
    }

    public static void a(Promise promise, BridgeResult bridgeResult) {
        try {
            CastContext context = CastContext.getSharedInstance();
            promise.resolve(context != null && context.getSessionManager().getCurrentCastSession() != null);
        } catch (RuntimeException e) {
            promise.reject("BitmovinCastManagerModule", e);
        }
    }
}
