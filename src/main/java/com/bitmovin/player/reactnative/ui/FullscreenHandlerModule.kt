// The React Native fullscreen handler module: passes fullscreen requests of a player view
// (FullscreenController) on to JavaScript as device events.
package com.bitmovin.player.reactnative.ui

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.modules.core.DeviceEventManagerModule

class FullscreenHandlerModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName(): String = "FullscreenHandlerModule"

    /**
     * Only notifies JavaScript and changes nothing on the view, so whatever listens for
     * onEnterFullscreen decides what happens.
     */
    fun requestEnterFullscreen(nativeId: String) = emit("onEnterFullscreen", nativeId)

    fun requestExitFullscreen(nativeId: String) = emit("onExitFullscreen", nativeId)

    /**
     * Each event carries only the view's nativeId, and JavaScript tells several player views apart
     * by that id.
     */
    private fun emit(event: String, nativeId: String) {
        val params = Arguments.createMap()
        params.putString("nativeId", nativeId)
        reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(event, params)
    }
}
