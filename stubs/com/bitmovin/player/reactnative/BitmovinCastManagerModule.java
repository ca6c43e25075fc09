// Stand-in for the React Native cast manager bridge module, which the tree lacks: a settles the
// promise a UI block carries; b sends a message on a namespace of the current session. Casting
// stays with the cast code of the tree, so a resolves with whether a cast session is in progress
// on the shared cast context, handing on to CastContext.
package com.bitmovin.player.reactnative;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import uiblock.BridgeResult;

public final class BitmovinCastManagerModule {
    private BitmovinCastManagerModule() {
    }

    /** Sends message on namespace through the current cast session; rejects when there is none. */
    public static void b(String message, String namespace, Promise promise, BridgeResult bridgeResult) {
        try {
            CastSession session = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            if (session == null) {
                promise.reject("BitmovinCastManagerModule", "No cast session");
                return;
            }
            session.sendMessage(namespace, message);
            promise.resolve(null);
        } catch (RuntimeException e) {
            promise.reject("BitmovinCastManagerModule", e);
        }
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
