/*
 * Converts a PlayerEvent.AudioTrackChanged to and from a structure of two required elements, each
 * an AudioTrack2 that may be null. deserialize reads indices until the end marker, storing index 0
 * as the old track and index 1 as the new one, then demands that both were present. serialize
 * writes both in that order. The tracks go through contextual serializers with no fallback, so the
 * format's serializers module must provide one.
 */
package app.serializers;

import ads.event.PlayerEvent;

import app.ads.AdUtils;

import app.audio2.AudioTrack2;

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

public final class AudioTrackChangedSerializer implements KSerializer {
   public static final AudioTrackChangedSerializer INSTANCE = new AudioTrackChangedSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The element names differ from the event's field names: sourceAudio holds oldAudioTrack and
      // targetAudio holds newAudioTrack.
      PluginGeneratedSerialDescriptor created = DescriptorFactory.create("com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged", null, 2, "sourceAudio", false);
      created.addElement("targetAudio", false);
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
      Object oldTrack = null;
      Object newTrack = null;

      while(running != 0) {
         // -1 marks the end of the structure; any index other than 0 and 1 fails with
         // UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  throw new UnknownFieldException(index);
               }

               newTrack = composite.decodeNullableSerializableElement(desc, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0]), newTrack);
               seen |= 2;
            } else {
               oldTrack = composite.decodeNullableSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0]), oldTrack);
               seen |= 1;
            }
         } else {
            running = 0;
         }
      }

      composite.endStructure(desc);
      // Both bits must be set. Example: input with only targetAudio leaves seen = 2, and 2 & 3 = 2
      // differs from 3, so throwMissingFields gets 2 and 3 and no event is built. A key present
      // with a null value still sets its bit.
      if(3 != (seen & 3)) {
         AdUtils.throwMissingFields(seen, 3, desc);
         throw null;
      } else {
         return new PlayerEvent.AudioTrackChanged((AudioTrack2)oldTrack, (AudioTrack2)newTrack);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      PlayerEvent.AudioTrackChanged value = (PlayerEvent.AudioTrackChanged)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Nulls are written as explicit values rather than skipped, since decoding requires both
      // elements.
      composite.encodeNullableSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0]), value.oldAudioTrack);
      composite.encodeNullableSerializableElement(desc, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0]), value.newAudioTrack);
      composite.endStructure(desc);
   }
}
