/*
 * Stands for React Native's UIBlock (com.facebook.react.uimanager.UIBlock) under the name the
 * bridge commands use; hands each UI-thread call on to execute(BridgeResult).
 */
package uiblock;

import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIBlock;

public interface BridgeAction extends UIBlock {
    void execute(BridgeResult bridgeResult);

    @Override
    default void execute(NativeViewHierarchyManager nativeViewHierarchyManager) {
        execute(new BridgeResult(nativeViewHierarchyManager));
    }
}
