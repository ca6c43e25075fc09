/*
 * Writes and reads an AudioDownloadQualityChanged event as two nullable AudioQuality elements,
 * sourceQuality at index 0 and targetQuality at index 1. The event's old quality maps to
 * sourceQuality and its new quality to targetQuality. AudioQuality values go through
 * ContextualSerializer instances built on each call, which resolve the real serializer from the
 * format's serializers module at encode or decode time. Decoding gathers both elements in any
 * order and builds the event only after both keys were seen.
 */
package app.serializers;

import ads.event.PlayerEvent;
import app.ads.AdUtils;
import audio.quality.AudioQuality;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SourceAudioDownloadQualityChangedSerializer implements KSerializer<PlayerEvent.AudioDownloadQualityChanged> {

   public static final SourceAudioDownloadQualityChangedSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      SourceAudioDownloadQualityChangedSerializer instance = new SourceAudioDownloadQualityChangedSerializer();
      INSTANCE = instance;
      // These element names differ from the event's field names. sourceQuality and targetQuality
      // are the names that appear in the encoded form.
      PluginGeneratedSerialDescriptor serialDescriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged", null, 2, "sourceQuality", false);
      serialDescriptor.addElement("targetQuality", false);
      descriptor = serialDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, PlayerEvent.AudioDownloadQualityChanged value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Either quality may be null. No fallback serializer is supplied, so a non-null quality
      // needs an AudioQuality serializer registered in the format's module.
      output.encodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.oldAudioQuality);
      output.encodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.newAudioQuality);
      output.endStructure(serialDescriptor);
   }

   @Override
   public PlayerEvent.AudioDownloadQualityChanged deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      Object targetQuality = null;
      Object sourceQuality = null;
      boolean reading = true;
      int seenFields = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
            continue;
         }

         // Index 1 fills targetQuality, index 0 falls through to sourceQuality, and any other
         // index throws UnknownFieldException.
         if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            targetQuality = input.decodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), targetQuality);
            seenFields |= 2;
            continue;
         }

         sourceQuality = input.decodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), sourceQuality);
         seenFields |= 1;
      }

      input.endStructure(serialDescriptor);
      // Both elements must be present even when their values are null. sourceQuality sets bit 1
      // and targetQuality sets bit 2, and anything short of 3 fails.
      if (3 != (seenFields & 3)) {
         AdUtils.throwMissingFields(seenFields, 3, serialDescriptor);
         // throwMissingFields always throws
         throw null;
      } else {
         // Source goes first and target second, matching the oldAudioQuality and newAudioQuality
         // fields written at indices 0 and 1.
         return new PlayerEvent.AudioDownloadQualityChanged((AudioQuality) sourceQuality, (AudioQuality) targetQuality);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
