/*
 * Callbacks a PiP host implements; setSourceRectHint asks it to fill the rect passed in.
 */
package app.reactnative.bridge

import android.content.res.Configuration
import android.graphics.Rect

/**
 * Listener for PiP events.
 */
interface PipListener {
  fun onPipEntered()
  fun onPipExited()
  fun onPipModeChanged(isInPipMode: Boolean, newConfig: Configuration)
  fun setSourceRectHint(rect: Rect)
}
