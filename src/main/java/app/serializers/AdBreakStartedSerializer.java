/*
 * Converts a PlaybackEvent.AdBreakStarted event to and from a structure with one element, adBreak,
 * which holds a Creative that may be null. Decoding reads element indices until the end marker and
 * builds the event, leaving adBreak null when it never appears. Encoding writes adBreak unless the
 * format skips defaults and the value is null. One static INSTANCE and one descriptor serve all
 * callers.
 */
package app.serializers;

import ads.event.PlaybackEvent;

import advertising.Creative;

import app.ads.AdUtils;

import app.measurement.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.PolymorphicSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdBreakStartedSerializer implements KSerializer {
   public static final AdBreakStartedSerializer INSTANCE = new AdBreakStartedSerializer();
   /**
    * The descriptor has a single element, adBreak, created with the flag true; serialize treats it
    * as optional and deserialize builds the event without it.
    */
   public static final PluginGeneratedSerialDescriptor descriptor = DescriptorFactory.create("com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted", null, 1, "adBreak", true);

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      boolean running = true;
      int seen = 0;
      Object decoded = null;

      while(running) {
         // decodeElementIndex returns -1 when the structure ends; index 0 is adBreak, and any
         // other index is rejected with UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if(index != -1) {
            if(index != 0) {
               throw new UnknownFieldException(index);
            }

            // A contextual serializer resolves Creative from the decoder's serializers module, or
            // falls back to a polymorphic Creative serializer passed through
            // CoroutineLauncher.nullable; the earlier value is passed as the previous one, so a
            // repeated adBreak key decodes again.
            decoded = composite.decodeNullableSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Creative.class), CoroutineLauncher.nullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Creative.class), new Annotation[0])), new KSerializer[0]), decoded);
            seen |= 1;
         } else {
            running = false;
         }
      }

      composite.endStructure(desc);
      if((seen & 0) != 0) {
         AdUtils.throwMissingFields(seen, 0, desc);
         throw null;
      } else {
         Creative adBreak = (Creative)decoded;
         // Bit 1 of seen marks adBreak as read; when it is clear the event gets null, so input
         // without the key and input with an explicit null give the same event.
         if((seen & 1) == 0) {
            adBreak = null;
         }

         return new PlaybackEvent.AdBreakStarted(adBreak);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      PlaybackEvent.AdBreakStarted value = (PlaybackEvent.AdBreakStarted)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // The optional element is written when defaults are encoded or when it is set
      boolean writeAdBreak;
      // Example: with a format that skips defaults and adBreak null, both tests hold, nothing is
      // written, and deserialize later sees no index 0.
      if(!composite.shouldEncodeElementDefault(desc, 0) && value.adBreak == null) {
         writeAdBreak = false;
      } else {
         writeAdBreak = true;
      }

      if(writeAdBreak) {
         composite.encodeNullableSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Creative.class), CoroutineLauncher.nullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Creative.class), new Annotation[0])), new KSerializer[0]), value.adBreak);
      }

      composite.endStructure(desc);
   }
}
