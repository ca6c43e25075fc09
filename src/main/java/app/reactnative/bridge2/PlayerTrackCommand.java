/*
 * invoke brings up the PlayerControl it is given, and execute passes the stored promise, module
 * and id, with the bridge result, to PlayerModule.E.
 */
package app.reactnative.bridge2;

import com.bitmovin.player.reactnative.PlayerModule;
import com.facebook.react.bridge.Promise;

import events.HttpHeader;

import player.PlayerControl;

import uiblock.BridgeAction;
import uiblock.BridgeResult;

public final class PlayerTrackCommand implements HttpHeader.Callback, BridgeAction {

    public final Object promise;

    public final Object module;

    public final Object id;

    @Override
    public final void invoke(final Object obj) {
        PlayerControl playerControl = (PlayerControl) obj;
        // The three calls run back to back with no checks between them, so an exception from init
        // or prepare propagates and skips the later calls.
        playerControl.init();
        playerControl.prepare();
        playerControl.start();
    }

    @Override
    public final void execute(BridgeResult bridgeResult) {
        PlayerModule.E((Promise) this.promise, (PlayerModule) this.module, (String) this.id, bridgeResult);
    }

    public PlayerTrackCommand(Object promise, Object module, Object id) {
        this.promise = promise;
        this.module = module;
        this.id = id;
    }
}
