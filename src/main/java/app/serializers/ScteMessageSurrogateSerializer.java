/*
 * Writes a ScteMessage by copying its key, value and scheme into a ScteMessageSurrogate and
 * encoding that with the surrogate's serializer; reading is not supported. The descriptor is the
 * surrogate serializer's own, so the encoded shape is the surrogate's.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import playback.scte.ScteMessage;

public final class ScteMessageSurrogateSerializer implements KSerializer {
   public static final ScteMessageSurrogateSerializer INSTANCE = new ScteMessageSurrogateSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ScteMessageSurrogate.ScteMessageSurrogateSerializer serializer = ScteMessageSurrogate.ScteMessageSurrogateSerializer.INSTANCE;
      descriptor = ScteMessageSurrogate.ScteMessageSurrogateSerializer.descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Every call fails: the decoder is null-checked and then a NotImplementedException is
      // thrown.
      throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing ScteMessageSurrogate not implemented");
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      ScteMessage message = (ScteMessage)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(message, "value");
      ScteMessageSurrogate surrogate = new ScteMessageSurrogate(message.key, message.value, message.scheme);
      // The copy goes through encodeSerializableValue, so the format sees the surrogate and not
      // the ScteMessage.
      encoder.encodeSerializableValue(ScteMessageSurrogate.ScteMessageSurrogateSerializer.INSTANCE, surrogate);
   }
}
