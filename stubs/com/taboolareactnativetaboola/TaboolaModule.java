// Stand-in for the React Native Taboola bridge module (not served by a registry): e runs a
// deferred callback handed to it. Nothing else of the module is called.
package com.taboolareactnativetaboola;

import callbacks.TaboolaCallback;

public final class TaboolaModule {
    private TaboolaModule() {
    }

    public static void e(TaboolaCallback callback) {
        callback.run();
    }
}
