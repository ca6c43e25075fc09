/*
 * Writes and reads an AudioQualityAdded event as a one-element structure whose audioQuality
 * element, at index 0, holds a non-null AudioQuality. The AudioQuality itself is handled by a
 * ContextualSerializer created on each call, which looks up the concrete serializer in the
 * serializers module of the format in use. deserialize loops over the indices the decoder reports,
 * keeps the decoded value, and returns the event only if the element was seen.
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

public final class SourceAudioQualityAddedSerializer implements KSerializer<PlayerEvent.AudioQualityAdded> {

   /**
    * INSTANCE is assigned by its field initializer, which runs before the static block below.
    */
   public static final SourceAudioQualityAddedSerializer INSTANCE = new SourceAudioQualityAddedSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded", null, 1, "audioQuality", false);
   }

   @Override
   public void serialize(Encoder encoder, PlayerEvent.AudioQualityAdded value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // No fallback serializer is given, so encoding fails unless the format's module registers a
      // contextual serializer for AudioQuality.
      output.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.audioQuality);
      output.endStructure(serialDescriptor);
   }

   @Override
   public PlayerEvent.AudioQualityAdded deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      Object audioQuality = null;
      boolean reading = true;
      int seenFields = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else {
            // Only index 0 is declared; any other index is unknown and aborts decoding.
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The previous value is passed back to the decoder, which may use it if the element
            // repeats.
            audioQuality = input.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), audioQuality);
            seenFields |= 1;
         }
      }

      input.endStructure(serialDescriptor);
      // If the audioQuality element never appeared, the mask stays 0 and no event is built.
      if (1 != (seenFields & 1)) {
         AdUtils.throwMissingFields(seenFields, 1, serialDescriptor);
         // throwMissingFields always throws
         throw null;
      } else {
         return new PlayerEvent.AudioQualityAdded((AudioQuality) audioQuality);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
