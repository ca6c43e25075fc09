/*
 * Encodes an ID3 CommentFrame by copying its language, description, text, id and type into a
 * CommentFrameSurrogate and delegating the writing to that surrogate's serializer. The descriptor
 * is also taken from that serializer. Decoding always throws.
 */
package app.serializers;

import metadata.id3.CommentFrame;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CommentFrameSerializer implements KSerializer<CommentFrame> {

   public static final CommentFrameSerializer INSTANCE = new CommentFrameSerializer();

   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CommentFrameSurrogate.CommentFrameSurrogateSerializer serializer = CommentFrameSurrogate.CommentFrameSurrogateSerializer.INSTANCE;
      descriptor = CommentFrameSurrogate.CommentFrameSurrogateSerializer.descriptor;
   }

   @Override
   public void serialize(Encoder encoder, CommentFrame value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // Argument order must match the surrogate constructor: language, description, text, id,
      // type.
      CommentFrameSurrogate surrogate = new CommentFrameSurrogate(value.language, value.description, value.text, value.id, value.type);
      CommentFrameSurrogate.CommentFrameSurrogateSerializer serializer = CommentFrameSurrogate.CommentFrameSurrogateSerializer.INSTANCE;
      encoder.encodeSerializableValue(serializer, surrogate);
   }

   @Override
   public CommentFrame deserialize(Decoder decoder) {
      // Any attempt to decode a CommentFrame ends here with the exception built by
      // DecoderSelector.
      throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing CommentFrame not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
