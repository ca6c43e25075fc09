/*
 * Writes and reads an AnalyticsLicenseData as a structure with a single element named key, which
 * holds a nullable String. The descriptor built once in the static block puts that element at
 * index 0, and both serialize and deserialize address it by that index. Decoding loops over
 * element indices until the decoder reports that it is done. It records each element it sees in a
 * bit mask and builds the result only if the key element was present.
 */
package app.serializers;

import app.ads.AdUtils;
import app.analytics.AnalyticsLicenseData;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AnalyticsLicenseDataSerializer implements KSerializer<AnalyticsLicenseData> {

   public static final AnalyticsLicenseDataSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      AnalyticsLicenseDataSerializer instance = new AnalyticsLicenseDataSerializer();
      INSTANCE = instance;
      descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.data.AnalyticsLicenseData", null, 1, "key", false);
   }

   @Override
   public void serialize(Encoder encoder, AnalyticsLicenseData value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Null is accepted here; the nullable path wraps StringSerializer, which itself handles only
      // non-null strings.
      output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.key);
      output.endStructure(serialDescriptor);
   }

   @Override
   public AnalyticsLicenseData deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      Object key = null;
      boolean reading = true;
      int seenFields = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         // -1 is the decoder's end-of-structure signal and ends the loop.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            key = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, key);
            // Bit 0 records that key was seen, even when its decoded value is null.
            seenFields |= 1;
         }
      }

      input.endStructure(serialDescriptor);
      // The key element is declared non-optional. A payload without it leaves the mask at 0 and is
      // rejected instead of being decoded as a null key.
      if (1 != (seenFields & 1)) {
         AdUtils.throwMissingFields(seenFields, 1, serialDescriptor);
         // throwMissingFields always throws
         throw null;
      } else {
         return new AnalyticsLicenseData((String) key);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
