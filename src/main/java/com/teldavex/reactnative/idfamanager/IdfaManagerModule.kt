/*
 * Exposes advertising-ID data to React Native as IDFAManager: the three read methods pass the
 * application context to AdInfoLoader.fetch and settle their promise from its callback, while
 * requestPermission and canAsk resolve fixed values at once.
 */
package com.teldavex.reactnative.idfamanager

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import org.json.JSONObject
import adinfo.AdInfoLoader

class IdfaManagerModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String {
    return TAG
  }

  @ReactMethod
  fun getAdTrackingInfo(promise: Promise) {
    // Resolves a JSON string rather than a map, so JavaScript callers must parse it; latStatus
    // carries isLimited unchanged.
    AdInfoLoader.fetch(reactContext.applicationContext) { adInfo ->
      val res = JSONObject().apply {
        put("id", adInfo.id)
        put("latStatus", adInfo.isLimited)
      }
      promise.resolve(res.toString())
    }
  }

  @ReactMethod
  fun getId(promise: Promise) {
    AdInfoLoader.fetch(reactContext.applicationContext) { adInfo ->
      promise.resolve(adInfo.id)
    }
  }

  @ReactMethod
  fun getStatus(promise: Promise) {
    // Inverts isLimited, so limited resolves false and unlimited resolves true, the opposite sense
    // of latStatus above.
    AdInfoLoader.fetch(reactContext.applicationContext) { adInfo ->
      promise.resolve(!adInfo.isLimited)
    }
  }

  @ReactMethod
  fun requestPermission(promise: Promise) {
    // Nothing to request, resolve nothing
    promise.resolve(null)
  }

  @ReactMethod
  fun canAsk(promise: Promise) {
    // Asking is never possible, resolve false
    promise.resolve(false)
  }

  companion object {
    const val TAG = "IDFAManager"
  }
}
