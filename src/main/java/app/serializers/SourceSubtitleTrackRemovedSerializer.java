/*
 * Writes and reads a SubtitleTrackRemoved event as a one-element structure holding the removed
 * SubtitleTrack. The event's subtitleTrack field is stored under the element name subtitle at
 * index 0. The track is handled by a ContextualSerializer created on each call, so its real
 * serializer comes from the serializers module of the format in use. Decoding loops over the
 * reported indices and builds the event only if the subtitle element was read.
 */
package app.serializers;

import ads.event.PlayerEvent;
import app.ads.AdUtils;
import app.identity.SubtitleTrack;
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

public final class SourceSubtitleTrackRemovedSerializer implements KSerializer<PlayerEvent.SubtitleTrackRemoved> {

   public static final SourceSubtitleTrackRemovedSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      SourceSubtitleTrackRemovedSerializer instance = new SourceSubtitleTrackRemovedSerializer();
      INSTANCE = instance;
      // subtitle, not subtitleTrack, is the element name that appears in the encoded form.
      descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved", null, 1, "subtitle", false);
   }

   @Override
   public void serialize(Encoder encoder, PlayerEvent.SubtitleTrackRemoved value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // This throws if no contextual serializer for SubtitleTrack is registered, because no
      // fallback is supplied. The value goes through the non-null path.
      output.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), value.subtitleTrack);
      output.endStructure(serialDescriptor);
   }

   @Override
   public PlayerEvent.SubtitleTrackRemoved deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      Object subtitle = null;
      boolean reading = true;
      int seenFields = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         // -1 signals that the decoder has no more elements for this structure.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            subtitle = input.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitle);
            seenFields |= 1;
         }
      }

      input.endStructure(serialDescriptor);
      // The element is required. A payload without subtitle leaves bit 0 clear, and decoding fails
      // instead of building an event with a null track.
      if (1 != (seenFields & 1)) {
         AdUtils.throwMissingFields(seenFields, 1, serialDescriptor);
         // throwMissingFields always throws
         throw null;
      } else {
         return new PlayerEvent.SubtitleTrackRemoved((SubtitleTrack) subtitle);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
