// Stand-in for React Native Gesture Handler's owner of a gesture handler (not served by a
// registry): it only holds the handler that a posted activation acts on. Plain state; the handler
// is the GestureHandler stand-in.
package gestures;

import com.swmansion.gesturehandler.core.GestureHandler;

public class GestureHandlerHolder {
    public GestureHandler handler;
}
