/*
 * Exposes two JavaScript-callable methods, wrapped in a CustomMessageHandler, that forward named
 * messages from the web layer to the React Native custom message module, tagged with this bridge's
 * native id.
 */
package app.reactnative.bridge

import android.webkit.JavascriptInterface
import messaging.CustomMessageHandler
import com.bitmovin.player.reactnative.ui.CustomMessageHandlerModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Message bridge for handling messages between native and web/RN layers.
 */
class MessageBridge(
  private val reactContext: ReactApplicationContext,
  private val nativeId: String
) {
  val webBridge = CustomMessageHandler(object {
    @JavascriptInterface
    fun sendAsynchronous(name: String, message: String?): Unit? {
      val module = reactContext.getNativeModule(CustomMessageHandlerModule::class.java)
      // Returns null when the module isn't registered, otherwise the module's result.
      return module?.receivedAsynchronousMessage(nativeId, name, message)
    }

    @JavascriptInterface
    @Throws(InterruptedException::class)
    fun sendSynchronous(name: String, message: String?): String? {
      val module = reactContext.getNativeModule(CustomMessageHandlerModule::class.java)
      // The caller gets the module's reply string directly, or null when the module is missing.
      return module?.receivedSynchronousMessage(nativeId, name, message)
    }
  })

  private var pendingMessage: String? = null
}
