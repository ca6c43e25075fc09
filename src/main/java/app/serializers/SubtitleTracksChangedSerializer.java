/*
 * Converts a PlayerEvent.SubtitleTracksChanged to and from a structure of two required elements,
 * oldSubtitleTracks and newSubtitleTracks, each a list of SubtitleTrack. deserialize reads indices
 * until the end marker, noting each in the bitmask seen. It builds the event only when both lists
 * were read. serialize writes the old list, then the new one. Each track goes through a contextual
 * serializer without a fallback, so the format's serializers module must supply one for
 * SubtitleTrack.
 */
package app.serializers;

import ads.event.PlayerEvent;

import app.ads.AdUtils;

import app.identity.SubtitleTrack;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SubtitleTracksChangedSerializer implements KSerializer {
   public static final SubtitleTracksChangedSerializer INSTANCE = new SubtitleTracksChangedSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor created = DescriptorFactory.create("com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged", null, 2, "oldSubtitleTracks", false);
      created.addElement("newSubtitleTracks", false);
      descriptor = created;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      int running = 1;
      int seen = 0;
      Object oldTracks = null;
      Object newTracks = null;

      while(running != 0) {
         // -1 ends the loop; indices 0 and 1 select the old and new list, and any other index
         // throws UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  throw new UnknownFieldException(index);
               }

               // ArrayListSerializer decodes the list into an ArrayList, applying the contextual
               // SubtitleTrack serializer to each item.
               newTracks = composite.decodeSerializableElement(desc, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), newTracks);
               seen |= 2;
            } else {
               oldTracks = composite.decodeSerializableElement(desc, 0, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), oldTracks);
               seen |= 1;
            }
         } else {
            running = 0;
         }
      }

      composite.endStructure(desc);
      // Example: with only oldSubtitleTracks present, seen = 1, and 1 & 3 = 1 differs from 3, so
      // throwMissingFields gets 1 and 3. An empty list still sets its bit, so [] for both lists
      // passes.
      if(3 != (seen & 3)) {
         AdUtils.throwMissingFields(seen, 3, desc);
         throw null;
      } else {
         return new PlayerEvent.SubtitleTracksChanged((List)oldTracks, (List)newTracks);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      PlayerEvent.SubtitleTracksChanged value = (PlayerEvent.SubtitleTracksChanged)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Both lists are always written, in the index order the descriptor defines.
      composite.encodeSerializableElement(desc, 0, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), value.oldSubtitleTracks);
      composite.encodeSerializableElement(desc, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), value.newSubtitleTracks);
      composite.endStructure(desc);
   }
}
