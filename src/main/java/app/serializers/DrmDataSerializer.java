/*
 * Converts DrmData to and from a structure of two required elements: data, a byte array, and type,
 * a DrmData.Type enum. deserialize reads indices until the end marker and tracks them in the
 * bitmask seen. It builds DrmData only when both were read. serialize writes both in index order.
 */
package app.serializers;

import app.ads.AdUtils;

import kotlin.jvm.internal.Intrinsics;

import drm.DrmData;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ByteArraySerializer;

import kotlinx.serialization.internal.EnumSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DrmDataSerializer implements KSerializer {
   public static final DrmDataSerializer INSTANCE = new DrmDataSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Element 0 is data, created with the flag false, and type is added as index 1, also
      // required.
      PluginGeneratedSerialDescriptor created = DescriptorFactory.create("com.bitmovin.player.api.drm.DrmData", null, 2, "data", false);
      created.addElement("type", false);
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
      Object data = null;
      Object type = null;

      while(running != 0) {
         int index = composite.decodeElementIndex(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  throw new UnknownFieldException(index);
               }

               // EnumSerializer is built over DrmData.Type.values() and identifies each constant
               // by its position in that array.
               type = composite.decodeSerializableElement(desc, 1, new EnumSerializer("com.bitmovin.player.api.drm.DrmData.Type", DrmData.Type.values()), type);
               seen |= 2;
            } else {
               // ByteArraySerializer reads data as a sequence of bytes into a new byte[].
               data = composite.decodeSerializableElement(desc, 0, ByteArraySerializer.INSTANCE, data);
               seen |= 1;
            }
         } else {
            running = 0;
         }
      }

      composite.endStructure(desc);
      // Example: with only data present, seen = 1, and 1 & 3 = 1 differs from 3, so
      // throwMissingFields receives 1 and 3 and no DrmData is built.
      if(3 != (seen & 3)) {
         AdUtils.throwMissingFields(seen, 3, desc);
         throw null;
      } else {
         return new DrmData((byte[])data, (DrmData.Type)type);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      DrmData value = (DrmData)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // The encoded order, data then type, matches the element indices in the descriptor.
      composite.encodeSerializableElement(desc, 0, ByteArraySerializer.INSTANCE, value.data);
      composite.encodeSerializableElement(desc, 1, new EnumSerializer("com.bitmovin.player.api.drm.DrmData.Type", DrmData.Type.values()), value.type);
      composite.endStructure(desc);
   }
}
