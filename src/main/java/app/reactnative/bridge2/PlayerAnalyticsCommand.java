/*
 * Serves as two callbacks. invoke flushes the PlayerControl it receives, and execute passes the
 * stored config, module and id, with the bridge result, to PlayerAnalyticsModule.a.
 */
package app.reactnative.bridge2;

import com.bitmovin.player.reactnative.PlayerAnalyticsModule;
import com.facebook.react.bridge.ReadableMap;

import events.HttpHeader;

import player.PlayerControl;

import uiblock.BridgeAction;
import uiblock.BridgeResult;

public final class PlayerAnalyticsCommand implements HttpHeader.Callback, BridgeAction {

    public final Object config;

    public final Object module;

    public final Object id;

    @Override
    public final void invoke(final Object obj) {
        ((PlayerControl) obj).flush();
    }

    @Override
    public final void execute(BridgeResult bridgeResult) {
        // The fields are typed Object, so unless they hold a ReadableMap, a PlayerAnalyticsModule
        // and a String, this call throws ClassCastException.
        PlayerAnalyticsModule.a((ReadableMap) this.config, (PlayerAnalyticsModule) this.module, (String) this.id, bridgeResult);
    }

    public PlayerAnalyticsCommand(Object config, Object module, Object id) {
        this.config = config;
        this.module = module;
        this.id = id;
    }
}
