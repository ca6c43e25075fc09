/*
 * Turns stored offline-content bytes back into a MediaSourceConfig. The bytes are read as UTF-8
 * JSON into an OfflineContentSurrogate, and its embedded byte array is unmarshalled into
 * OfflineContentCallbacks. Widevine callbacks from it are then attached to the source's DRM
 * configuration before the factory builds the result.
 */
package app.offline.callbacks;

import android.os.Parcelable;

import app.parcel.ParcelBytes;
import app.drm.DrmConfig;
import app.drm.WidevineConfig;
import app.logging.Diagnostics;
import app.serial.config.SerializersModules;
import app.source.SourceConfig;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Reflection;

import media.parcel.MediaSourceConfig;

import zp.j_2;
import kotlin.text.Charsets;

public final class OfflineContentDecoder {
  /**
   * Parses the JSON text into a surrogate, restores the parceled callbacks, then builds
   * MediaSourceConfig. A JSON parse failure is not caught here and reaches the caller.
   */
  public static final MediaSourceConfig decode(byte[] data) {
    Json json = (Json) SerializersModules.sessionModule.getValue();
    String text = new String(data, Charsets.UTF_8);
    OfflineContentSurrogate surrogate =
      (OfflineContentSurrogate) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(OfflineContentSurrogate.class)), text);

    // Callbacks that cannot be restored are dropped instead of failing the whole decode.
    OfflineContentCallbacks callbacks;
    try {
      byte[] parceledCallbacks = surrogate.parceledCallbacks;
      Parcelable.Creator<OfflineContentCallbacks> creator = OfflineContentCallbacks.CREATOR;
      // Any failure while unmarshalling, including a missing or malformed byte array, leaves
      // callbacks null, so the result is built without callbacks.
      callbacks = (OfflineContentCallbacks) ParcelBytes.unmarshall(parceledCallbacks, creator);
    } catch (Throwable error) {
      j_2 logged = Diagnostics.logger;
      callbacks = null;
    }

    MediaSourceConfig.MediaSourceFactory factory = MediaSourceConfig.FACTORY;
    String contentId = surrogate.contentId;
    String rootFolder = surrogate.rootFolder;
    SourceConfig sourceConfig = surrogate.sourceConfig;
    DrmCallbacks drmCallbacks;
    WidevineCallbacks widevine;
    // Missing callbacks or missing DRM callbacks both yield a null widevine, which skips the DRM
    // step below.
    if (callbacks != null && (drmCallbacks = callbacks.drmCallbacks) != null) {
      widevine = drmCallbacks.widevine;
    } else {
      widevine = null;
    }
    if (widevine != null) {
      DrmConfig drmConfig = sourceConfig.drmConfig;
      WidevineConfig widevineConfig;
      // Only a WidevineConfig receives the callbacks; for any other DRM config, or none, they are
      // not applied.
      if (drmConfig instanceof WidevineConfig) {
        widevineConfig = (WidevineConfig) drmConfig;
      } else {
        widevineConfig = null;
      }
      if (widevineConfig != null) {
        // The surrogate's own WidevineConfig is changed in place before factory.create, so the
        // config passed to it already carries both callbacks.
        widevineConfig.prepareMessageCallback = widevine.prepareMessageCallback;
        widevineConfig.prepareLicenseCallback = widevine.prepareLicenseCallback;
      }
    }
    return factory.create(
      contentId,
      rootFolder,
      sourceConfig,
      callbacks != null ? callbacks.resourceIdentifierCallback : null
    );
  }
}
