/*
 * Writes and reads a CastStarted event as a structure with one element, deviceName, a nullable
 * String at index 0. The descriptor created in the static block carries the event's serial name
 * and that single non-optional element. deserialize walks the element indices the decoder reports
 * and keeps the last decoded deviceName. It constructs the event only after confirming the element
 * appeared.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import app.ads.AdUtils;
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

public final class CastStartedSerializer implements KSerializer<PlaybackEvent.CastStarted> {

   public static final CastStartedSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CastStartedSerializer instance = new CastStartedSerializer();
      INSTANCE = instance;
      descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStarted", null, 1, "deviceName", false);
   }

   @Override
   public void serialize(Encoder encoder, PlaybackEvent.CastStarted value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // The nullable path lets an event with no device name be encoded.
      output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.deviceName);
      output.endStructure(serialDescriptor);
   }

   @Override
   public PlaybackEvent.CastStarted deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      Object deviceName = null;
      boolean reading = true;
      int seenFields = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else {
            // This descriptor has only index 0, so any other index is an unknown field and aborts
            // decoding.
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The previous value is passed back in, which the library allows for merging repeated
            // elements. The result replaces it.
            deviceName = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deviceName);
            seenFields |= 1;
         }
      }

      input.endStructure(serialDescriptor);
      // The element may decode to null but must still be present. Bit 0 stays clear only when the
      // key never appeared.
      if (1 != (seenFields & 1)) {
         AdUtils.throwMissingFields(seenFields, 1, serialDescriptor);
         // throwMissingFields always throws
         throw null;
      } else {
         return new PlaybackEvent.CastStarted((String) deviceName);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
