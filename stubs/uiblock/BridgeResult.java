/*
 * Stands for React Native's NativeViewHierarchyManager, as handed to a UIBlock, under the name
 * the bridge commands use; wraps the real manager.
 */
package uiblock;

import com.facebook.react.uimanager.NativeViewHierarchyManager;

public final class BridgeResult {
    public final NativeViewHierarchyManager manager;

    public BridgeResult(NativeViewHierarchyManager manager) {
        this.manager = manager;
    }
}
