// Stand-in for the player's React Native fullscreen handler module (a React Native module no
// registry serves): passes fullscreen requests of a player view on to JavaScript as device
// events. Hands on to React Native's ReactContextBaseJavaModule and RCTDeviceEventEmitter.
package com.bitmovin.player.reactnative.ui

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.modules.core.DeviceEventManagerModule

class FullscreenHandlerModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName(): String = "FullscreenHandlerModule"

    fun requestEnterFullscreen(nativeId: String) = emit("onEnterFullscreen", nativeId)

    fun requestExitFullscreen(nativeId: String) = emit("onExitFullscreen", nativeId)

    private fun emit(event: String, nativeId: String) {
        val params = Arguments.createMap()
        params.putString("nativeId", nativeId)
        reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(event, params)
    }
}
