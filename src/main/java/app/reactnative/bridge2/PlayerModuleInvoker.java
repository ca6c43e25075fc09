/*
 * invoke releases the PlayerControl it is given. execute hands the stored module and id, with the
 * bridge result, to PlayerModule.e.
 */
package app.reactnative.bridge2;

import com.bitmovin.player.reactnative.PlayerModule;

import events.HttpHeader;

import player.PlayerControl;

import uiblock.BridgeAction;
import uiblock.BridgeResult;

public final class PlayerModuleInvoker implements HttpHeader.Callback, BridgeAction {

    public final Object module;

    public final Object id;

    @Override
    public final void invoke(final Object obj) {
        ((PlayerControl) obj).release();
    }

    @Override
    public final void execute(BridgeResult bridgeResult) {
        // Both fields are held as Object, so a module that is not a PlayerModule or an id that is
        // not a String fails only here.
        PlayerModule.e((PlayerModule) this.module, (String) this.id, bridgeResult);
    }

    public PlayerModuleInvoker(Object module, Object id) {
        this.module = module;
        this.id = id;
    }
}
