/*
 * Drives Android picture-in-picture through the React context's current activity: hide() hides the
 * action bar and enters PiP, while show() only restores the action bar. setListener and
 * updateSourceRectHint push PiP parameters whose source rect hint the listener fills in. Every
 * action does nothing unless isEnabled() holds, which combines the flag from setEnabled with the
 * device's API level and PiP system feature. isInPip is only set from outside, so isVisible
 * reports whatever setInPip last received.
 */
package app.reactnative.bridge

import android.app.PictureInPictureParams
import android.graphics.Rect
import android.os.Build
import android.util.Rational
import androidx.appcompat.app.AppCompatActivity
import app.ui.FullscreenHandler
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Picture-in-Picture controller for React Native.
 */
class PictureInPictureController(
  private val reactContext: ReactApplicationContext
) : FullscreenHandler {
  private var isEnabled = false
  private var isInPip = false
  private var listener: PipListener? = null

  override fun show() {
    if (!isEnabled()) return

    val activity = findActivity()
    if (activity != null) {
      activity.supportActionBar?.show()
    }
  }

  override fun hide() {
    if (!isEnabled()) return

    val activity = findActivity()
    if (activity != null) {
      activity.supportActionBar?.hide()
      activity.enterPictureInPictureMode()
    }
  }

  override fun isVisible(): Boolean = isInPip

  fun setEnabled(enabled: Boolean) {
    isEnabled = enabled
  }

  fun setInPip(inPip: Boolean) {
    isInPip = inPip
  }

  override fun isEnabled(): Boolean {
    return isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
           reactContext.packageManager.hasSystemFeature("android.software.picture_in_picture")
  }

  private fun findActivity(): AppCompatActivity? {
    return if (reactContext.hasCurrentActivity()) {
      // Precondition: the current activity must be an AppCompatActivity, or this cast throws.
      reactContext.currentActivity as AppCompatActivity
    } else null
  }

  fun setListener(listener: PipListener?) {
    this.listener = listener

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (isEnabled()) {
        val activity = findActivity() ?: return
        // The rect starts empty and is handed to the listener to fill before it goes into the
        // params.
        val hint = Rect()
        listener?.setSourceRectHint(hint)

        val aspectRatio = Rational(16, 9)
        val builder = PictureInPictureParams.Builder()
          .setAspectRatio(aspectRatio)
          .setSourceRectHint(hint)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          // From API 31, PiP may start automatically when the user leaves the app and resize
          // seamlessly.
          builder.setAutoEnterEnabled(true).setSeamlessResizeEnabled(true)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          builder.setExpandedAspectRatio(aspectRatio)
        }

        activity.setPictureInPictureParams(builder.build())
      }
    }
  }

  /**
   * Refreshes the hint alone, using the same empty-rect-then-listener steps as setListener.
   */
  fun updateSourceRectHint() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (isEnabled()) {
        val activity = findActivity() ?: return
        val hint = Rect()
        listener?.setSourceRectHint(hint)
        activity.setPictureInPictureParams(
              PictureInPictureParams.Builder()
                  .setSourceRectHint(hint)
                  .build()
        )
      }
    }
  }
}
