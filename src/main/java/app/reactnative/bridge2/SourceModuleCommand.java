/*
 * Picks one of two static bridge handlers by the type code. A type of 0 sends the promise, module
 * and id to PlayerModule.F, and any other value sends them to SourceModule.g.
 */
package app.reactnative.bridge2;

import com.bitmovin.player.reactnative.PlayerModule;
import com.bitmovin.player.reactnative.SourceModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import uiblock.BridgeAction;
import uiblock.BridgeResult;

public final class SourceModuleCommand implements BridgeAction {

    public final int type;

    public final Promise promise;

    public final ReactContextBaseJavaModule module;

    public final String id;

    @Override
    public final void execute(BridgeResult bridgeResult) {
        // The module is cast to match the chosen handler, so type 0 needs a PlayerModule and every
        // other type needs a SourceModule, or the cast throws ClassCastException.
        if (this.type != 0) {
            SourceModule.g(this.promise, (SourceModule) this.module, this.id, bridgeResult);
        } else {
            PlayerModule.F(this.promise, (PlayerModule) this.module, this.id, bridgeResult);
        }
    }

    public SourceModuleCommand(Promise promise, ReactContextBaseJavaModule reactContextBaseJavaModule, String str, int i) {
        this.type = i;
        this.promise = promise;
        this.module = reactContextBaseJavaModule;
        this.id = str;
    }
}
