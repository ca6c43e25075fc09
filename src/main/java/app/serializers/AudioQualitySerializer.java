/*
 * Writes and reads an AudioQuality as a four-element structure: id, label, bitrate and codec, at
 * indices 0 to 3 in the order the descriptor declares them. serialize writes the elements in index
 * order. deserialize accepts them in whatever order the decoder reports, stores each in its own
 * local and sets one bit per element in a mask. All four elements are declared non-optional, so
 * the object is built only when the mask is complete.
 */
package app.serializers;

import app.ads.AdUtils;
import audio.quality.AudioQuality;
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

public final class AudioQualitySerializer implements KSerializer<AudioQuality> {

   public static final AudioQualitySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      AudioQualitySerializer instance = new AudioQualitySerializer();
      INSTANCE = instance;
      // The element names given here and in the addElement calls below must stay in this order,
      // because serialize and deserialize hard-code indices 0 to 3 against them.
      PluginGeneratedSerialDescriptor serialDescriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.media.audio.quality.AudioQuality", null, 4, "id", false);
      serialDescriptor.addElement("label", false);
      serialDescriptor.addElement("bitrate", false);
      serialDescriptor.addElement("codec", false);
      descriptor = serialDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, AudioQuality value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // id is written as a plain string and must be non-null. label and codec go through the
      // nullable path and may be null.
      output.encodeStringElement(serialDescriptor, 0, value.id);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.label);
      output.encodeIntElement(serialDescriptor, 2, value.bitrate);
      output.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.codec);
      output.endStructure(serialDescriptor);
   }

   @Override
   public AudioQuality deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      Object codec = null;
      Object label = null;
      String id = null;
      boolean reading = true;
      // bitrate starts at 0 only so the local is assigned. The mask check below rejects any
      // payload that never sets it.
      int bitrate = 0;
      int seenFields = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
            continue;
         }

         if (index == 0) {
            id = input.decodeStringElement(serialDescriptor, 0);
            seenFields |= 1;
            continue;
         }

         // Index 1 is label, index 2 is bitrate and index 3 is codec. Any other index throws
         // UnknownFieldException.
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  throw new UnknownFieldException(index);
               }

               codec = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, codec);
               seenFields |= 8;
               continue;
            }

            bitrate = input.decodeIntElement(serialDescriptor, 2);
            seenFields |= 4;
         } else {
            label = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, label);
            seenFields |= 2;
         }
      }

      input.endStructure(serialDescriptor);
      // Each element owns one bit: id 1, label 2, bitrate 4, codec 8, so a full payload gives 15.
      // If bitrate is absent the mask is 11, and 11 & 15 is not 15, so decoding fails even though
      // label and codec may legitimately decode as null.
      if (15 != (seenFields & 15)) {
         AdUtils.throwMissingFields(seenFields, 15, serialDescriptor);
         // throwMissingFields always throws
         throw null;
      } else {
         return new AudioQuality(id, (String) label, bitrate, (String) codec);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
