/*
 * Encodes a Metadata object by copying its entries into a new list, pairing them with the start
 * time in a MetadataSurrogate, and delegating to the surrogate's serializer, which also provides
 * the descriptor. Decoding is not supported and always throws.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import metadata.Metadata;

import java.util.ArrayList;

public final class MetadataSerializer implements KSerializer<Metadata> {

   public static final MetadataSerializer INSTANCE = new MetadataSerializer();

   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      MetadataSurrogate.Companion companion = MetadataSurrogate.companion;
      MetadataSurrogate.MetadataSurrogateSerializer serializer = MetadataSurrogate.MetadataSurrogateSerializer.INSTANCE;
      descriptor = MetadataSurrogate.MetadataSurrogateSerializer.descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Metadata value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // The entry count comes from value.entries, but each entry is fetched through
      // value.get(index) for indices 0 to size - 1.
      int size = value.entries.size();
      ArrayList<Metadata.Entry> entries = new ArrayList<>(size);

      for (int index = 0; index < size; ++index) {
         Metadata.Entry entry = value.get(index);
         // A null entry stops encoding here with a NullPointerException instead of putting a null
         // into the surrogate list.
         Intrinsics.checkNotNull(entry);
         entries.add(entry);
      }

      double startTime = value.startTime;
      MetadataSurrogate surrogate = new MetadataSurrogate(entries, startTime);
      MetadataSurrogate.Companion companion = MetadataSurrogate.companion;
      MetadataSurrogate.MetadataSurrogateSerializer serializer = MetadataSurrogate.MetadataSurrogateSerializer.INSTANCE;
      encoder.encodeSerializableValue(serializer, surrogate);
   }

   @Override
   public Metadata deserialize(Decoder decoder) {
      // Every call throws the exception built by DecoderSelector.
      throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing Metadata not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
