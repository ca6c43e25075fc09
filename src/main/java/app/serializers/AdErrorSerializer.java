/*
 * Converts a PlaybackEvent.AdError to and from a four-element structure. deserialize collects each
 * element by index into a local variable and records it in the bitmask seen. It then checks that
 * the three required elements were all present before it builds the event. serialize writes the
 * three required elements every time, and adConfig only when it is set or the format encodes
 * defaults. AdItem needs a contextual serializer from the format's serializers module, while
 * Skippable has a polymorphic fallback.
 */
package app.serializers;

import ads.event.PlaybackEvent;

import advertising.AdItem;

import advertising.Skippable;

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

import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for PlaybackEvent.AdError. It has adItem (0), code (1) and message (2) as required
 * elements, and adConfig (3) as optional.
 */
public final class AdErrorSerializer implements KSerializer {
   public static final AdErrorSerializer INSTANCE = new AdErrorSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Element indices follow the order of creation: adItem 0, code 1, message 2 and adConfig 3.
      // Both directions rely on these positions and on the bits 1, 2, 4 and 8 that stand for them
      // in seen.
      PluginGeneratedSerialDescriptor created = DescriptorFactory.create("com.bitmovin.player.api.event.PlayerEvent.AdError", null, 4, "adItem", false);
      created.addElement("code", false);
      created.addElement("message", false);
      created.addElement("adConfig", true);
      descriptor = created;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      boolean running = true;
      int seen = 0;
      Object decodedItem = null;
      // code starts at 0 only so that the variable is assigned; the required-field check below
      // rejects any input in which it was never read.
      int code = 0;
      Object decodedConfig = null;
      Object decodedMessage = null;

      while(running) {
         int index = composite.decodeElementIndex(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     // adConfig is resolved from the decoder's serializers module, or, when none
                     // is registered, by a polymorphic Skippable serializer passed through
                     // CoroutineLauncher.nullable.
                     decodedConfig = composite.decodeNullableSerializableElement(desc, 3, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), CoroutineLauncher.nullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), new Annotation[0])), new KSerializer[0]), decodedConfig);
                     seen |= 8;
                  } else {
                     decodedMessage = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, decodedMessage);
                     seen |= 4;
                  }
               } else {
                  code = composite.decodeIntElement(desc, 1);
                  seen |= 2;
               }
            } else {
               // The AdItem contextual serializer has no fallback, so decoding depends on the
               // serializers module supplying one for AdItem.
               decodedItem = composite.decodeNullableSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdItem.class), null, new KSerializer[0]), decodedItem);
               seen |= 1;
            }
         } else {
            running = false;
         }
      }

      composite.endStructure(desc);
      // Mask 7 covers adItem, code and message. Example: adItem and code read but message missing
      // gives seen = 3, and 3 & 7 = 3 differs from 7, so throwMissingFields receives 3 and 7. All
      // four read gives 15, and 15 & 7 = 7, so the event is built.
      if(7 != (seen & 7)) {
         AdUtils.throwMissingFields(seen, 7, desc);
         throw null;
      } else {
         AdItem adItem = (AdItem)decodedItem;
         Skippable adConfig;
         // Bit 8 tells whether adConfig was read; without it the event gets null.
         if((seen & 8) == 0) {
            adConfig = null;
         } else {
            adConfig = (Skippable)decodedConfig;
         }

         return new PlaybackEvent.AdError(adItem, code, (String)decodedMessage, adConfig);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      PlaybackEvent.AdError value = (PlaybackEvent.AdError)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // The required elements are written even when null; adItem and message go through nullable
      // element encoding.
      composite.encodeNullableSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdItem.class), null, new KSerializer[0]), value.adItem);
      composite.encodeIntElement(desc, 1, value.code);
      composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.message);
      // The optional element is written when defaults are encoded or when it is set
      boolean writeAdConfig;
      if(!composite.shouldEncodeElementDefault(desc, 3) && value.adConfig == null) {
         writeAdConfig = false;
      } else {
         writeAdConfig = true;
      }

      if(writeAdConfig) {
         composite.encodeNullableSerializableElement(desc, 3, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), CoroutineLauncher.nullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), new Annotation[0])), new KSerializer[0]), value.adConfig);
      }

      composite.endStructure(desc);
   }
}
