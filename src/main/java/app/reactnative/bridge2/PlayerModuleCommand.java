/*
 * invoke stops the PlayerControl it is given. execute hands the stored module and id, with the
 * bridge result, to PlayerModule.s.
 */
package app.reactnative.bridge2;

import com.bitmovin.player.reactnative.PlayerModule;

import events.HttpHeader;

import player.PlayerControl;

import uiblock.BridgeAction;
import uiblock.BridgeResult;

public final class PlayerModuleCommand implements HttpHeader.Callback, BridgeAction {

    public final Object module;

    public final Object id;

    @Override
    public final void invoke(final Object obj) {
        ((PlayerControl) obj).stop();
    }

    @Override
    public final void execute(BridgeResult bridgeResult) {
        // Both fields are held as Object, so a wrong type is caught only here, as a
        // ClassCastException.
        PlayerModule.s((PlayerModule) this.module, (String) this.id, bridgeResult);
    }

    public PlayerModuleCommand(Object module, Object id) {
        this.module = module;
        this.id = id;
    }
}
