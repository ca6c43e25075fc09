/*
 * Implements the player's fullscreen calls by asking the React Native fullscreen handler module to
 * enter or exit fullscreen for one native id, and keeps a local flag of the last state requested;
 * the lifecycle callbacks do nothing.
 */
package app.reactnative.bridge

import app.ui.PlayerLifecycle
import com.bitmovin.player.reactnative.ui.FullscreenHandlerModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Forwards fullscreen requests to the React Native fullscreen handler module.
 */
class FullscreenController(
  private val reactContext: ReactApplicationContext,
  private val nativeId: String
) : PlayerLifecycle {
  private var isFullscreen = false

  override fun isInFullscreen(): Boolean = isFullscreen

  override fun enterFullscreen() {
    val fullscreenModule = reactContext.getNativeModule(FullscreenHandlerModule::class.java)
    fullscreenModule?.requestEnterFullscreen(nativeId)
    // The flag changes only when the module was found, so a missing module leaves the reported
    // state unchanged.
    if (fullscreenModule != null) isFullscreen = true
  }

  override fun exitFullscreen() {
    val fullscreenModule = reactContext.getNativeModule(FullscreenHandlerModule::class.java)
    fullscreenModule?.requestExitFullscreen(nativeId)
    if (fullscreenModule != null) isFullscreen = false
  }

  override fun onDestroy() {}
  override fun onResume() {}
  override fun onPause() {}
}
