// Stand-in for React Native Gesture Handler's GestureHandler
// (com.swmansion.gesturehandler.core.GestureHandler, not served by a registry), with the members
// its callers use under obfuscated names: f is the state (0 undetermined, 1 failed, 2 began,
// 3 cancelled, 4 active, 5 end), a activates, k ends. Plain state only.
package com.swmansion.gesturehandler.core;

public class GestureHandler {
    public static final int STATE_BEGAN = 2;
    public static final int STATE_ACTIVE = 4;
    public static final int STATE_END = 5;

    public int f;

    /** Activates a handler that has not finished yet. */
    public void a(boolean force) {
        // Ignores force and tells no listener, unlike Gesture Handler, where activation notifies
        // listeners.
        if (f == 0 || f == STATE_BEGAN) {
            f = STATE_ACTIVE;
        }
    }

    /** Ends a handler that began or is active. */
    public void k() {
        if (f == STATE_BEGAN || f == STATE_ACTIVE) {
            f = STATE_END;
        }
    }
}
