/*
 * Holds an ad item's client, offset and list of tag URLs as a serializable value object, with
 * equals, hashCode and toString based on those values. The nested Serializer reads and writes it
 * as a three-element structure. Decoding gathers the elements into a seen bitmask and hands it to
 * the constructor that takes seen, which throws unless all three were present. Other code uses the
 * two-argument constructor, which fixes the client. The static childSerializers array supplies the
 * list serializer for tag to both directions.
 */
package app.serializers;

import advertising.AdSourceType;

import app.ads.AdUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

import text.StringBuilderFactory;

import hashing.HashUtil;

import util.ListFormat;

@Serializable
public final class MultiSourceAdItemSurrogate {
   public static final MultiSourceAdItemSurrogate.Companion Companion = new MultiSourceAdItemSurrogate.Companion();
   /**
    * Only index 2 needs a prebuilt serializer, for the list of AdItemPropertyUrl; indices 0 and 1
    * stay null because the Serializer uses the AdSourceType serializer and string encoding for
    * them directly.
    */
   public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(AdItemPropertyUrl.AdItemPropertyUrlSerializer.INSTANCE)};
   public final AdSourceType client;
   public final String offset;
   public final List<AdItemPropertyUrl> tag;

   /**
    * Called from Serializer.deserialize; seen must have bits 1, 2 and 4 set, for client, offset
    * and tag. Example: client and tag read but offset absent gives 5, and 5 & 7 = 5 differs from
    * 7, so throwMissingFields runs with the Serializer's descriptor.
    */
   public MultiSourceAdItemSurrogate(int seen, AdSourceType client, String offset, List tag) {
      if(7 != (seen & 7)) {
         MultiSourceAdItemSurrogate.Serializer serializer = MultiSourceAdItemSurrogate.Serializer.INSTANCE;
         AdUtils.throwMissingFields(seen, 7, MultiSourceAdItemSurrogate.Serializer.descriptor);
         throw null;
      } else {
         this.client = client;
         this.offset = offset;
         this.tag = tag;
      }
   }

   @Override
   public final int hashCode() {
      // client is hashed first and multiplied by 31, offset is folded in through HashUtil.combine,
      // and the hash of the tag list is added last; these are the same three fields that equals
      // compares.
      int result = this.client.hashCode() * 31;
      int combined = HashUtil.combine(this.offset, result, 31);
      return this.tag.hashCode() + combined;
   }

   @Override
   public final String toString() {
      // The text opens with the class name and the client and offset values, and ListFormat.finish
      // appends tag and the closing parenthesis.
      return ListFormat.finish(StringBuilderFactory.create("MultiSourceAdItemSurrogate(client=").append(this.client).append(", offset=").append(this.offset).append(", tag="), this.tag, ')');
   }

   // Surrogates built from code always use the IMA client
   public MultiSourceAdItemSurrogate(String offset, List tag) {
      AdSourceType client = AdSourceType.Ima;
      // offset must be non-null; Intrinsics.checkNotNullParameter throws otherwise.
      Intrinsics.checkNotNullParameter(offset, "offset");
      this.client = client;
      this.offset = offset;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MultiSourceAdItemSurrogate)) {
         return false;
      } else {
         MultiSourceAdItemSurrogate that = (MultiSourceAdItemSurrogate)other;
         // client is compared by reference, while offset and tag use null-safe equals through
         // Intrinsics.areEqual.
         if(this.client != that.client) {
            return false;
         } else if(!Intrinsics.areEqual(this.offset, that.offset)) {
            return false;
         } else if(!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public static final class Serializer implements GeneratedSerializer {
      public static final MultiSourceAdItemSurrogate.Serializer INSTANCE = new MultiSourceAdItemSurrogate.Serializer();
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // Passing INSTANCE lets the descriptor take its element descriptors from
         // childSerializers(); the order of the elements gives client index 0, offset 1 and tag 2.
         PluginGeneratedSerialDescriptor created = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.MultiSourceAdItemSurrogate", INSTANCE, 3);
         created.addElement("client", false);
         created.addElement("offset", false);
         created.addElement("tag", false);
         descriptor = created;
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         KSerializer<Object>[] serializers = MultiSourceAdItemSurrogate.childSerializers;
         composite.decodeSequentially();
         int running = 1;
         int seen = 0;
         String offset = null;
         Object client = null;
         Object tag = null;

         while(running != 0) {
            int index = composite.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     // tag is decoded with the shared list serializer from childSerializers,
                     // giving a list of AdItemPropertyUrl.
                     tag = composite.decodeSerializableElement(desc, 2, serializers[2], tag);
                     seen |= 4;
                  } else {
                     offset = composite.decodeStringElement(desc, 1);
                     seen |= 2;
                  }
               } else {
                  client = composite.decodeSerializableElement(desc, 0, AdSourceType.AdSourceTypeSerializer.instance, client);
                  seen |= 1;
               }
            } else {
               running = 0;
            }
         }

         composite.endStructure(desc);
         // Nothing is checked here; the constructor checks seen before it assigns any field.
         return new MultiSourceAdItemSurrogate(seen, (AdSourceType)client, offset, (List)tag);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         KSerializer<Object>[] serializers = MultiSourceAdItemSurrogate.childSerializers;
         // Returns the element serializers in index order, reusing the shared tag serializer at
         // index 2.
         return new KSerializer[]{AdSourceType.AdSourceTypeSerializer.instance, StringSerializer.INSTANCE, serializers[2]};
      }

      public final void c() {
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         MultiSourceAdItemSurrogate value = (MultiSourceAdItemSurrogate)obj;
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeEncoder composite = encoder.beginStructure(desc);
         KSerializer<Object>[] serializers = MultiSourceAdItemSurrogate.childSerializers;
         // All three elements are always written, in index order.
         composite.encodeSerializableElement(desc, 0, AdSourceType.AdSourceTypeSerializer.instance, value.client);
         composite.encodeStringElement(desc, 1, value.offset);
         composite.encodeSerializableElement(desc, 2, serializers[2], value.tag);
         composite.endStructure(desc);
      }
   }

   public static final class Companion {
   }
}
