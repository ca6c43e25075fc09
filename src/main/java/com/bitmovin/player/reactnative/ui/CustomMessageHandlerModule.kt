// The React Native custom message handler module: passes messages of the web UI (MessageBridge)
// on to JavaScript as device events; a synchronous message waits for the answer JavaScript hands
// back.
package com.bitmovin.player.reactnative.ui

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.util.concurrent.SynchronousQueue

class CustomMessageHandlerModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    /**
     * A SynchronousQueue holds no elements: a put waits for a take and a take waits for a put,
     * which pairs each JavaScript answer with the waiting synchronous message. Answers are wrapped
     * in an array because the queue rejects null, and a null answer must still get through.
     */
    private val results = SynchronousQueue<Array<String?>>()

    override fun getName(): String = "CustomMessageHandlerModule"

    fun receivedAsynchronousMessage(nativeId: String, name: String, message: String?) {
        emit("onReceivedAsynchronousMessage", nativeId, name, message)
    }

    @Throws(InterruptedException::class)
    fun receivedSynchronousMessage(nativeId: String, name: String, message: String?): String? {
        emit("onReceivedSynchronousMessage", nativeId, name, message)
        // Blocks the calling thread until onReceivedSynchronousMessageResult hands over an answer,
        // then unwraps it; only an answer or an interruption ends the wait.
        return results.take()[0]
    }

    /** JavaScript hands back the answer to the pending synchronous message. */
    @ReactMethod
    fun onReceivedSynchronousMessageResult(result: String?) {
        // This put also waits until a synchronous message is taking, so an answer sent with no
        // message pending keeps this call blocked.
        results.put(arrayOf(result))
    }

    private fun emit(event: String, nativeId: String, name: String, message: String?) {
        val params = Arguments.createMap()
        params.putString("nativeId", nativeId)
        params.putString("name", name)
        // The message goes out under the key "data" and may be null.
        params.putString("data", message)
        reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(event, params)
    }
}
