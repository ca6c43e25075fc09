/*
 * Encodes an AdItem by turning it into one of two surrogate shapes, chosen by how many sources it
 * has, and handing that surrogate to the surrogate's own serializer. Decoding is not supported and
 * always throws. The descriptor this serializer reports comes from the single-source surrogate
 * serializer and is read once in the static initializer.
 */
package app.serializers;

import advertising.AdItem;
import advertising.AdSource;
import advertising.AdSourceType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;

public final class AdItemSerializer implements KSerializer<AdItem> {

   public static final AdItemSerializer INSTANCE = new AdItemSerializer();

   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      SingleSourceAdItemSurrogate.Serializer serializer = SingleSourceAdItemSurrogate.Serializer.INSTANCE;
      descriptor = SingleSourceAdItemSurrogate.Serializer.descriptor;
   }

   @Override
   public void serialize(Encoder encoder, AdItem value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // Exactly one source selects the single-source shape. Zero sources, or two or more, take the
      // list shape, so an empty sources array encodes as a multi-source surrogate with an empty
      // url list.
      if (value.sources.length == 1) {
         AdSourceType adSourceType = AdSourceType.Ima;
         String position = value.position;
         String tag = value.sources[0].tag;
         SingleSourceAdItemSurrogate surrogate = new SingleSourceAdItemSurrogate(position, tag);
         SingleSourceAdItemSurrogate.Serializer serializer = SingleSourceAdItemSurrogate.Serializer.INSTANCE;
         encoder.encodeSerializableValue(serializer, surrogate);
      } else {
         AdSourceType adSourceType = AdSourceType.Ima;
         String position = value.position;
         // Each source's tag becomes one AdItemPropertyUrl, in source order. For example, three
         // sources tagged a, b and c give a list of three urls a, b and c.
         ArrayList<AdItemPropertyUrl> urls = new ArrayList<>(value.sources.length);
         AdSource[] sources = value.sources;
         int index = 0;

         for (int length = sources.length; index < length; ++index) {
            String tag = sources[index].tag;
            AdItemPropertyUrl url = new AdItemPropertyUrl(tag);
            urls.add(url);
         }

         MultiSourceAdItemSurrogate surrogate = new MultiSourceAdItemSurrogate(position, urls);
         MultiSourceAdItemSurrogate.Companion companion = MultiSourceAdItemSurrogate.Companion;
         MultiSourceAdItemSurrogate.Serializer serializer = MultiSourceAdItemSurrogate.Serializer.INSTANCE;
         encoder.encodeSerializableValue(serializer, surrogate);
      }
   }

   @Override
   public AdItem deserialize(Decoder decoder) {
      // Every call throws the exception built by DecoderSelector, so this serializer can only
      // write values.
      throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserialization of AdItem not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
