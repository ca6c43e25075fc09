/*
 * Converts a PlayerEvent.VideoQualityRemoved to and from a structure with a single required
 * element, videoQuality. deserialize reads indices until the end marker and builds the event only
 * after index 0 was read; serialize always writes that one element. The VideoQuality value goes
 * through a contextual serializer with no fallback, so the format's serializers module has to
 * provide one.
 */
package app.serializers;

import ads.event.PlayerEvent;

import app.ads.AdUtils;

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

import video.quality.VideoQuality;

public final class VideoQualityRemovedSerializer implements KSerializer {
   public static final VideoQualityRemovedSerializer INSTANCE = new VideoQualityRemovedSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor = DescriptorFactory.create("com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved", null, 1, "videoQuality", false);

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      boolean running = true;
      int seen = 0;
      Object quality = null;

      while(running) {
         int index = composite.decodeElementIndex(desc);
         if(index != -1) {
            // The descriptor has one element, so any index other than 0 fails with
            // UnknownFieldException.
            if(index != 0) {
               throw new UnknownFieldException(index);
            }

            // quality is read with the non-nullable element decoder, and the earlier value is
            // passed as the previous one for a repeated key.
            quality = composite.decodeSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), quality);
            seen |= 1;
         } else {
            running = false;
         }
      }

      composite.endStructure(desc);
      // Example: an empty structure leaves seen = 0, and 0 & 1 = 0 differs from 1, so
      // throwMissingFields receives 0 and 1 and no event is returned.
      if(1 != (seen & 1)) {
         AdUtils.throwMissingFields(seen, 1, desc);
         throw null;
      } else {
         return new PlayerEvent.VideoQualityRemoved((VideoQuality)quality);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      PlayerEvent.VideoQualityRemoved value = (PlayerEvent.VideoQualityRemoved)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // The element is written every time because decoding requires it.
      composite.encodeSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), value.videoQuality);
      composite.endStructure(desc);
   }
}
