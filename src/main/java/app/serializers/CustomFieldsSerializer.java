/*
 * Converts a DrmConfig to and from a DrmConfigSurrogate and lets the surrogate's serializer do the
 * actual encoding. A ClearKeyConfig is carried as a list of its entries; every other DrmConfig is
 * carried as its license URL and HTTP headers. On decoding, a present clearkey list yields a
 * ClearKeyConfig and anything else yields a WidevineConfig. A config of any other subtype
 * therefore comes back as a WidevineConfig.
 */
package app.serializers;

import app.drm.ClearKeyConfig;
import app.drm.ClearKeyEntry;
import app.drm.DrmConfig;
import app.drm.WidevineConfig;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CustomFieldsSerializer implements KSerializer<DrmConfig> {

   public static final CustomFieldsSerializer INSTANCE = new CustomFieldsSerializer();

   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      DrmConfigSurrogate.Companion companion = DrmConfigSurrogate.companion;
      DrmConfigSurrogate.DrmConfigSurrogateSerializer serializer = DrmConfigSurrogate.DrmConfigSurrogateSerializer.INSTANCE;
      descriptor = DrmConfigSurrogate.DrmConfigSurrogateSerializer.descriptor;
   }

   @Override
   public void serialize(Encoder encoder, DrmConfig value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      DrmConfigSurrogate surrogate;
      // The ClearKey branch passes null for the URL and headers, and the other branch passes null
      // for the entry list, so each surrogate carries only one shape.
      if (value instanceof ClearKeyConfig) {
         List entries = ArraysKt.toList(((ClearKeyConfig) value).entries);
         surrogate = new DrmConfigSurrogate(null, null, entries);
      } else {
         String licenseUrl = value.licenseUrl;
         Map httpHeaders = value.httpHeaders;
         surrogate = new DrmConfigSurrogate(licenseUrl, httpHeaders, null);
      }

      DrmConfigSurrogate.Companion companion = DrmConfigSurrogate.companion;
      DrmConfigSurrogate.DrmConfigSurrogateSerializer serializer = DrmConfigSurrogate.DrmConfigSurrogateSerializer.INSTANCE;
      encoder.encodeSerializableValue(serializer, surrogate);
   }

   @Override
   public DrmConfig deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      DrmConfigSurrogate.Companion companion = DrmConfigSurrogate.companion;
      DrmConfigSurrogate surrogate = (DrmConfigSurrogate) decoder.decodeSerializableValue(DrmConfigSurrogate.DrmConfigSurrogateSerializer.INSTANCE);
      Collection clearkey = surrogate.clearkey;
      DrmConfig config;
      // A non-null clearkey list decides the type, whether or not widevine data is also present.
      if (clearkey != null) {
         ClearKeyEntry[] entries = (ClearKeyEntry[]) clearkey.toArray(new ClearKeyEntry[0]);
         config = new ClearKeyConfig(Arrays.copyOf(entries, entries.length));
      } else {
         Map headers = null;
         DrmConfigContainer widevine = surrogate.widevine;
         // With no widevine container the config is still built, with a null license URL and,
         // further down, null headers.
         config = new WidevineConfig(widevine != null ? widevine.licenseUrl : null);
         DrmConfigContainer widevineContainer = surrogate.widevine;
         if (widevineContainer != null) {
            Iterable<HttpHeader> headerList = widevineContainer.headers;
            if (headerList != null) {
               // sized like Kotlin's associate: at least 16 buckets
               int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(headerList, 10));
               // For example, 30 headers give a capacity of 30 / 0.75 + 1 = 41. Three headers give
               // 5, which is raised to 16. A header list that is not a Collection is assumed to
               // hold 10 headers.
               Map headerMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

               // Headers are copied in list order into a LinkedHashMap, so a repeated name keeps
               // the position of its first occurrence but the value of its last.
               for (HttpHeader header : headerList) {
                  headerMap.put(header.name, header.value);
               }

               headers = MapsKt.toMutableMap(headerMap);
            }
         }

         config.httpHeaders = headers;
      }

      return config;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
