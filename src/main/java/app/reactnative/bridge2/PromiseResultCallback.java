/*
 * Wraps one React Native promise for two uses. onComplete passes the exception and the result to
 * NotifeeApiModule.e, and execute hands the promise with the bridge result to
 * BitmovinCastManagerModule.a.
 */
package app.reactnative.bridge2;

import app.notifee.core.interfaces.MethodCallResult;

import com.bitmovin.player.reactnative.BitmovinCastManagerModule;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import uiblock.BridgeAction;
import uiblock.BridgeResult;

public final class PromiseResultCallback implements MethodCallResult, BridgeAction {

    public final Promise promise;

    @Override
    public final void onComplete(Exception exc, Object obj) {
        // A non-null result would fail the Void cast, so only a null result gets through to the
        // handler.
        NotifeeApiModule.e(this.promise, exc, (Void) obj);
    }

    @Override
    public final void execute(BridgeResult bridgeResult) {
        BitmovinCastManagerModule.a(this.promise, bridgeResult);
    }

    public PromiseResultCallback(Promise promise) {
        this.promise = promise;
    }
}
